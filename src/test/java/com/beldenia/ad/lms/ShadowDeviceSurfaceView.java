package com.beldenia.ad.lms;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The device's part of a SurfaceView, which Robolectric fakes without a surface to draw on. Its
 * holder's canvas draws into a 480x320 bitmap, and the test creates and destroys the surface as
 * Android does when the window shows and goes.
 */
@Implements(SurfaceView.class)
public class ShadowDeviceSurfaceView extends ShadowSurfaceView {

	private final DeviceHolder holder = new DeviceHolder();

	@Override
	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public DeviceHolder getDeviceHolder() {
		return holder;
	}

	public static class DeviceHolder implements SurfaceHolder {
		public static final int WIDTH = 480;
		public static final int HEIGHT = 320;

		private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
		private final Bitmap screen = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		private final Canvas canvas = new Canvas(screen);
		private final AtomicInteger frames = new AtomicInteger();
		private long nextFrame;

		/** Android's surfaceCreated, then surfaceChanged with the screen's size. */
		public void create() {
			for (Callback callback : callbacks) {
				callback.surfaceCreated(this);
			}
			for (Callback callback : callbacks) {
				callback.surfaceChanged(this, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
			}
		}

		public void destroy() {
			for (Callback callback : callbacks) {
				callback.surfaceDestroyed(this);
			}
		}

		/** Frames posted so far. */
		public int frames() {
			return frames.get();
		}

		/** The last posted frame; the game draws while it holds this holder's lock. */
		public synchronized Bitmap screen() {
			return screen.copy(Bitmap.Config.ARGB_8888, false);
		}

		@Override
		public void addCallback(Callback callback) {
			callbacks.add(callback);
		}

		@Override
		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		/** Like a device's, the surface is handed out once a display refresh, 60 times a second. */
		@Override
		public Canvas lockCanvas() {
			long now = System.nanoTime();
			if (nextFrame > now) {
				LockSupport.parkNanos(nextFrame - now);
			}
			nextFrame = Math.max(nextFrame, now) + 16_666_667L;
			return canvas;
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			frames.incrementAndGet();
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		@Override
		public void setType(int type) {
		}

		@Override
		public void setFixedSize(int width, int height) {
		}

		@Override
		public void setSizeFromLayout() {
		}

		@Override
		public void setFormat(int format) {
		}

		@Override
		public void setKeepScreenOn(boolean screenOn) {
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, WIDTH, HEIGHT);
		}

		@Override
		public android.view.Surface getSurface() {
			return null;
		}
	}
}
