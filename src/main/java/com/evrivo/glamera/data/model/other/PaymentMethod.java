/*
 * A payment choice built by the app, with an id, a shown name, a code and an icon, all fixed at
 * construction.
 */
package com.evrivo.glamera.data.model.other;

import android.graphics.drawable.Drawable;

/**
 * PaymentTitle is the fixed code sent with the booking; Name is the text shown.
 */
public class PaymentMethod {

    private int Id;
    private String Name;
    private String PaymentTitle;
    /**
     * A Drawable is held directly, so this object cannot be serialized or parceled as it stands
     * and is meant for on-screen lists.
     */
    private Drawable Image;

    public PaymentMethod(int id, String name, String paymentTitle, Drawable image) {
        this.Id = id;
        this.Name = name;
        this.PaymentTitle = paymentTitle;
        this.Image = image;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getPaymentTitle() {
        return PaymentTitle;
    }

    public Drawable getImage() {
        return Image;
    }
}
