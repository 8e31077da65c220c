/*
 * Dagger members injector that assigns the preferences instance to the blog activity's
 * package-visible prefs field.
 */
package com.evrivo.glamera.ui.profile.blog.blog_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class BlogDetailsActivity_MembersInjector implements MembersInjector<BlogDetailsActivity> {
  public static void injectPrefs(BlogDetailsActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
