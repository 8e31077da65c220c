/*
 * One consultation expert as shown in lists and session details; every value is set once in the
 * constructor and only read afterwards.
 */
package com.evrivo.glamera.data.model.api;

public class ConsultationExpert {

    private int Id;
    private String Image;
    private String Name;
    /**
     * Price and Rate are held as text, so any arithmetic or sorting on them needs parsing first;
     * Currency is kept apart from Price.
     */
    private String Price;
    private String Rate;
    private String Description;
    private String Currency;

    public ConsultationExpert(int id, String image, String name, String price, String rate, String description, String currency) {
        this.Id = id;
        this.Image = image;
        this.Name = name;
        this.Price = price;
        this.Rate = rate;
        this.Description = description;
        this.Currency = currency;
    }

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public String getName() {
        return Name;
    }

    public String getPrice() {
        return Price;
    }

    public String getRate() {
        return Rate;
    }

    public String getDescription() {
        return Description;
    }

    public String getCurrency() {
        return Currency;
    }
}
