/*
 * Gives a second Picasso-backed PicassoCompat with the same flow as c_2. The nested builder b_2
 * collects Picasso.Builder settings, an optional OkHttp downloader among them, and its a() builds
 * the Picasso held by a new d_2. Each load overload opens a d_3 request around Picasso.load. Its
 * setters chain on one RequestCreator until e or f loads into an ImageView. The nested c_2 and e_2
 * translate callbacks and transformations into Picasso's interfaces.
 */
package com.belvelio.picassocompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageTransformation;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public class d_2 implements PicassoCompat {
	private final Picasso a;

	/**
	 * The constructor is private, so the builder's a() is the only way shown here to get an
	 * instance.
	 */
	private d_2(Picasso picasso) {
		new HashMap<>();
		this.a = picasso;
	}

	@Override
	public RequestCreatorCompat a(@Nullable Uri uri) {
		// A new d_3 is created per call, so two requests never share settings.
		return new d_3(a, uri);
	}

	@Override
	public RequestCreatorCompat c(int resourceId) {
		return new d_3(a, resourceId);
	}

	@Override
	public RequestCreatorCompat b(@Nullable File file) {
		return new d_3(a, file);
	}

	@Override
	public RequestCreatorCompat d(@Nullable String path) {
		return new d_3(a, path);
	}

	static class b_2 implements PicassoCompat.a_2 {
		private Picasso.Builder a;

		b_2(Context context) {
			this.a = new Picasso.Builder(context);
		}

		@Override
		public PicassoCompat.a_2 b(@NonNull OkHttpClient client) {
			// Returns the same builder, so this can be chained before a() builds Picasso with the
			// client's connection settings.
			this.a.downloader(new OkHttp3Downloader(client));

			return this;
		}

		@Override
		public PicassoCompat a() {
			return new d_2(this.a.build());
		}
	}

	/**
	 * An inner class, so it keeps an implicit link to its enclosing d_2 as well as the Picasso it
	 * loads with.
	 */
	class d_3 implements RequestCreatorCompat {
		private final RequestCreator a;

		d_3(Picasso picasso, Uri uri) {
			this.a = picasso.load(uri);
		}

		d_3(Picasso picasso, String path) {
			this.a = picasso.load(path);
		}

		d_3(Picasso picasso, File file) {
			this.a = picasso.load(file);
		}

		d_3(Picasso picasso, int resourceId) {
			this.a = picasso.load(resourceId);
		}

		@Override
		public RequestCreatorCompat a(int placeholderResId) {
			// The placeholder, error image, resize and transform calls all modify this.a and
			// return this. They must be chained before e or f starts the load.
			this.a.placeholder(placeholderResId);

			return this;
		}

		@Override
		public RequestCreatorCompat d(int errorImageResId) {
			this.a.error(errorImageResId);

			return this;
		}

		@Override
		public RequestCreatorCompat b(int targetWidth, int targetHeight) {
			this.a.resize(targetWidth, targetHeight);

			return this;
		}

		@Override
		public RequestCreatorCompat c(ImageTransformation transformation) {
			// Transformations stack, and Picasso runs them in the order they were added.
			this.a.transform(new e_2(transformation));

			return this;
		}

		@Override
		public void e(ImageView target, final CallbackCompat callback) {
			// A null callback is allowed, because the nested c_2 ignores events when it holds
			// none.
			this.a.into(target, new c_2(callback));
		}

		@Override
		public void f(final ImageView target) {
			this.a.into(target);
		}
	}

	private static class c_2 implements com.squareup.picasso.Callback {
		private final CallbackCompat a;

		private c_2(CallbackCompat callback) {
			this.a = callback;
		}

		@Override
		public void onSuccess() {
			if (this.a != null) {
				this.a.onSuccess();
			}
		}

		@Override
		public void onError(Exception e) {
			// The Exception is not passed on, since CallbackCompat.onError has no parameter.
			if (this.a != null) {
				this.a.onError();
			}
		}
	}

	private static class e_2 implements Transformation {
		private final ImageTransformation a;

		e_2(ImageTransformation transformation) {
			this.a = transformation;
		}

		@Override
		public String key() {
			return this.a.key();
		}

		@Override
		public Bitmap transform(Bitmap source) {
			return this.a.transform(source);
		}
	}
}
