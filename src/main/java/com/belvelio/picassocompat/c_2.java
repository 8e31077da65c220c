/*
 * Hides Picasso behind the PicassoCompat and RequestCreatorCompat interfaces, so callers work
 * without Picasso types. The nested builder b_2 wraps a Picasso.Builder, can set an OkHttp client
 * as the downloader, and its a() builds the Picasso that a new c_2 keeps. Each load method starts
 * a new d_2 around Picasso.load. Its setters change that one RequestCreator and return the same
 * object, and e or f ends the chain by loading into an ImageView. e_2 and c_3 adapt
 * transformations and callbacks to Picasso's own interfaces.
 */
package com.belvelio.picassocompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageTransformation;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import com.squareup.picasso.OkHttp3Downloader;

import java.io.File;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public class c_2 implements PicassoCompat {
	private final Picasso a;

	/**
	 * Private, so in this code instances come only from b_2.a().
	 */
	private c_2(Picasso picasso) {
		new HashMap<>();
		this.a = picasso;
	}

	@Override
	public RequestCreatorCompat a(@Nullable Uri uri) {
		// Every call returns a fresh request object, and a null uri is handed to Picasso.load
		// unchanged.
		return new d_2(a, uri);
	}

	@Override
	public RequestCreatorCompat c(int resourceId) {
		return new d_2(a, resourceId);
	}

	@Override
	public RequestCreatorCompat b(@Nullable File file) {
		return new d_2(a, file);
	}

	@Override
	public RequestCreatorCompat d(@Nullable String path) {
		return new d_2(a, path);
	}

	static class b_2 implements PicassoCompat.a_2 {
		private final Picasso.Builder a;

		b_2(Context context) {
			this.a = new Picasso.Builder(context);
		}

		@Override
		public PicassoCompat.a_2 b(@NonNull OkHttpClient client) {
			// Optional step; if it is skipped, Picasso.Builder keeps its default downloader. It
			// returns this so it can be chained before a().
			this.a.downloader(new OkHttp3Downloader(client));

			return this;
		}

		@Override
		public PicassoCompat a() {
			return new c_2(this.a.build());
		}
	}

	/**
	 * A non-static inner class, so each request also holds a reference to the c_2 that created it.
	 */
	class d_2 implements RequestCreatorCompat {
		private final RequestCreator a;

		d_2(Picasso picasso, Uri uri) {
			this.a = picasso.load(uri);
		}

		d_2(Picasso picasso, String path) {
			this.a = picasso.load(path);
		}

		d_2(Picasso picasso, File file) {
			this.a = picasso.load(file);
		}

		d_2(Picasso picasso, int resourceId) {
			this.a = picasso.load(resourceId);
		}

		@Override
		public RequestCreatorCompat a(int placeholderResId) {
			// The setters change the RequestCreator in place and return this, so their order does
			// not matter as long as they come before e or f.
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
			// Each call adds another transformation, and Picasso applies them in the order added.
			this.a.transform(new e_2(transformation));

			return this;
		}

		@Override
		public void e(ImageView target, final CallbackCompat callback) {
			// The callback may be null because c_3 checks it before each call.
			this.a.into(target, new c_3(callback));
		}

		@Override
		public void f(final ImageView target) {
			this.a.into(target);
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

	private static class c_3 implements com.squareup.picasso.Callback {
		private final CallbackCompat a;

		private c_3(CallbackCompat callback) {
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
			// The exception is dropped because CallbackCompat.onError takes no argument, so
			// callers learn only that the load failed.
			if (this.a != null) {
				this.a.onError();
			}
		}
	}
}
