/*
 * Declares an empty final class with no members.
 */
package com.evrivo.glamera.utils.gallery_slider;

public final class GallerySliderUtils {

}
