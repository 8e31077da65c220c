/*
 * Represents a searchable item with an id, English and Arabic names, an image path and a numeric
 * type, and it can be Java-serialized. Gson annotations map the JSON keys Id, ImagePath, NameEn
 * and NameAr onto the fields. Equality and hashing depend on id alone, so items with the same id
 * count as one in sets and maps.
 */
package com.evrivo.glamera.data.model.other;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SearchBean implements Serializable {

    public SearchBean(Integer id, String name, String iconPath) {
        this.id = id;
        this.name = name;
        this.iconPath = iconPath;

    }

    public SearchBean(Integer id, String name){
        this.id = id;
        this.name = name;
    }

    @SerializedName("Id")
    private Integer id;
    private String name;
    @SerializedName("ImagePath")
    private String iconPath;
    @SerializedName("NameEn")
    private String nameEn;
    @SerializedName("NameAr")
    private String nameAr;
    private Integer Type;

    public String getIconPath() {
        return iconPath;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        // Takes the language code of the device default locale. For example, ar_SA picks nameAr,
        // while en_US or fr_FR picks nameEn. The name field is not consulted.
        String current=   Locale.getDefault().getLanguage();
        if(current.equals("ar")){

            return nameAr;

        }else {

            return nameEn;

        }
    }

    /**
     * Unboxes Type to int, so a type must have been set before this is called.
     */
    public int getType() {
        return Type;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setType(Integer type) {
        Type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchBean that = (SearchBean) o;
        // Beans with id 5 and id 5 are equal even if their names or paths differ. Two null ids are
        // also equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {

        return Objects.hash(id);
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public SearchBean(Integer id, String name, String iconPath, int type) {
        this.id = id;
        this.name = name;
        this.iconPath = iconPath;
        this.Type = type;
    }
}
