package com.evrivo.glamera.ui.profile.blog.blog_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import inject.Injector;

/**
 * Sets prefs, which login checks and sharing read.
 */
public final class BlogDetailsActivity_MembersInjector implements Injector<BlogDetailsActivity> {
  public static void injectPrefs(BlogDetailsActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
