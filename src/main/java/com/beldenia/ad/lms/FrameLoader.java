/*
 * Lazily decodes and caches the game's bitmaps from Surface.sResources. Each getter decodes its
 * drawable on the first call, keeps it in a static field and returns that same object on later
 * calls. Single images go through decode, while animated sprites come from getFrames, which cuts a
 * sprite sheet into 64x64 frames in row order. Surface.sResources must be set before any getter
 * that still needs to decode. The pause-menu and jellyfish getters return their static fields as
 * they stand, with no decoding.
 */
package com.beldenia.ad.lms;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class FrameLoader {

	/**
	 * These caches are filled on first use and never cleared in this class. Every caller shares
	 * the same arrays and bitmaps, so recycling or changing one affects all later callers.
	 */
	private static Bitmap[] sFramesHero;
	private static Bitmap[] sFramesCollectables;
	private static Bitmap[] sFramesCollectablesAsk;
	private static Bitmap[] sFramesHearts;
	private static Bitmap[] sFramesStone;
	private static Bitmap[] sFramesJellyFish;
	private static Bitmap[] sFramesSaw;
	private static Bitmap sFrameBackgroundCollectable;

	private static Bitmap[] sFramesExit;

	private static Bitmap sFrameMainBackground;
	private static Bitmap sFrameMenuBackground;
	private static Bitmap sFrameMenuErase;
	private static Bitmap sFrameMenuDraw;
	private static Bitmap sFrameMenuPause;
	private static Bitmap sFrameMenuRetry;

	private static Bitmap sFrameRockWide;
	private static Bitmap sFrameRockBig;
	private static Bitmap sFrameRockSmall;
	private static Bitmap sFrameRockTall;
	private static Bitmap sFrameRockTallInverse;

	private static Bitmap[] sFramesScissor;

	public static Bitmap getFrameRockWide() {
		if (sFrameRockWide == null) {
			sFrameRockWide = decode(Surface.sResources, R.drawable.rock3);
		}
		return sFrameRockWide;
	}

	public static Bitmap getFrameRockBig() {
		if (sFrameRockBig == null) {
			sFrameRockBig = decode(Surface.sResources, R.drawable.rock1);
		}
		return sFrameRockBig;
	}

	public static Bitmap getFrameRockSmall() {
		if (sFrameRockSmall == null) {
			sFrameRockSmall = decode(Surface.sResources, R.drawable.rock2);
		}
		return sFrameRockSmall;
	}

	public static Bitmap getFrameRockTall() {
		if (sFrameRockTall == null) {
			sFrameRockTall = decode(Surface.sResources, R.drawable.rock_tall);
		}
		return sFrameRockTall;
	}

	public static Bitmap getFrameRockTallInverse() {
		if (sFrameRockTallInverse == null) {
			sFrameRockTallInverse = decode(Surface.sResources, R.drawable.rock_tall_inverse);
		}
		return sFrameRockTallInverse;
	}

	public static Bitmap getFrameBackgroundCollectable() {
		if (sFrameBackgroundCollectable == null) {
			sFrameBackgroundCollectable = decode(Surface.sResources, R.drawable.background_collectable);
		}
		return sFrameBackgroundCollectable;
	}

	/**
	 * Holds four collectable images in a fixed order: shoe, emerald, green emerald, flower.
	 * getFramesCollectablesAsk uses the same order for its matching images.
	 */
	public static Bitmap[] getFramesCollectables() {
		if (sFramesCollectables == null) {
			sFramesCollectables = new Bitmap[4];
			sFramesCollectables[0] = decode(Surface.sResources, R.drawable.collectable_shoe);
			sFramesCollectables[1] = decode(Surface.sResources, R.drawable.collectable_emerald);
			sFramesCollectables[2] = decode(Surface.sResources, R.drawable.collectable_emerald_green);
			sFramesCollectables[3] = decode(Surface.sResources, R.drawable.collectable_flower);
		}
		return sFramesCollectables;
	}

	public static Bitmap[] getFramesCollectablesAsk() {
		if (sFramesCollectablesAsk == null) {
			sFramesCollectablesAsk = new Bitmap[4];
			sFramesCollectablesAsk[0] = decode(Surface.sResources, R.drawable.ask_collectable_shoe);
			sFramesCollectablesAsk[1] = decode(Surface.sResources, R.drawable.ask_collectable_emerald);
			sFramesCollectablesAsk[2] = decode(Surface.sResources, R.drawable.ask_collectable_emerald_green);
			sFramesCollectablesAsk[3] = decode(Surface.sResources, R.drawable.ask_collectable_flower);
		}
		return sFramesCollectablesAsk;
	}

	public static Bitmap getFramesMenuPause() {
		return sFrameMenuPause;
	}

	public static Bitmap getFramesMenuErase() {
		if (sFrameMenuErase == null) {
			sFrameMenuErase = decode(Surface.sResources, R.drawable.game_menu_erase);
		}
		return sFrameMenuErase;
	}

	public static Bitmap getFramesMenuDraw() {
		if (sFrameMenuDraw == null) {
			sFrameMenuDraw = decode(Surface.sResources, R.drawable.game_menu_draw);
		}
		return sFrameMenuDraw;
	}

	public static Bitmap getFramesMenuRetry() {
		if (sFrameMenuRetry == null) {
			sFrameMenuRetry = decode(Surface.sResources, R.drawable.game_menu_retry);
		}
		return sFrameMenuRetry;
	}

	/**
	 * Built from eight separate resources rather than a sprite sheet; indices 0 to 7 follow the
	 * resource suffixes 01 to 08.
	 */
	public static Bitmap[] getFramesHearts() {
		if (sFramesHearts == null) {
			sFramesHearts = new Bitmap[8];
			sFramesHearts[0] = decode(Surface.sResources, R.drawable.kalp_01);
			sFramesHearts[1] = decode(Surface.sResources, R.drawable.kalp_02);
			sFramesHearts[2] = decode(Surface.sResources, R.drawable.kalp_03);
			sFramesHearts[3] = decode(Surface.sResources, R.drawable.kalp_04);
			sFramesHearts[4] = decode(Surface.sResources, R.drawable.kalp_05);
			sFramesHearts[5] = decode(Surface.sResources, R.drawable.kalp_06);
			sFramesHearts[6] = decode(Surface.sResources, R.drawable.kalp_07);
			sFramesHearts[7] = decode(Surface.sResources, R.drawable.kalp_08);
		}
		return sFramesHearts;
	}

	/**
	 * The frame count depends on the sheet's size: a 256x128 sheet cut into 64x64 frames gives 4 x
	 * 2 = 8 frames.
	 */
	public static Bitmap[] getFramesHero() {
		if (sFramesHero == null) {
			sFramesHero = getFrames(R.drawable.sprite_hero, 64, 64);
		}
		return sFramesHero;
	}
	
	public static Bitmap[] getFramesScissor() {
		if (sFramesScissor == null) {
			sFramesScissor = getFrames(R.drawable.sprite_scissor, 64, 64);
		}
		return sFramesScissor;
	}

	public static Bitmap[] getFramesJellyfish() {
		return sFramesJellyFish;
	}

	public static Bitmap[] getFramesSaw() {
		if (sFramesSaw == null) {
			sFramesSaw = getFrames(R.drawable.sprite_saw_color, 64, 64);
		}
		return sFramesSaw;
	}

	public static Bitmap[] getFramesExit() {
		if (sFramesExit == null) {
			sFramesExit = getFrames(R.drawable.sprite_girl, 64, 64);
		}
		return sFramesExit;
	}

	public static Bitmap getFrameBackground() {
		if (sFrameMainBackground == null) {
			sFrameMainBackground = decode(Surface.sResources, R.drawable.background);
		}
		return sFrameMainBackground;
	}

	public static Bitmap getFrameMenuBackground() {
		if (sFrameMenuBackground == null) {
			sFrameMenuBackground = decode(Surface.sResources, R.drawable.menu_background);
		}
		return sFrameMenuBackground;
	}

	public static Bitmap[] getFramesStone() {
		if (sFramesStone == null) {
			sFramesStone = getFrames(R.drawable.stone, 64, 64);
		}
		return sFramesStone;
	}

	/**
	 * Produces an animation.
	 * 
	 * @param resId
	 *            The image.
	 * @param width
	 *            The width of each frame.
	 * @param height
	 *            The height of each frame.
	 * @return Animation for the resId given.
	 */
	private static Bitmap[] getFrames(int resId, int width, int height)
			throws OutOfMemoryError {

		// Declared outside the try block so finally can recycle the whole sheet after slicing,
		// whether slicing returns or throws.
		Bitmap bfSrc = null;
		try {

			// Load the sprite sheet.
			bfSrc = FrameLoader.decode(Surface.sResources, resId);

			// Number of columns and rows in the sheet.
			int hFrames = bfSrc.getWidth() / width;
			// Integer division drops any partial column or row: a 200-pixel-wide sheet gives 3
			// columns of 64 and the last 8 pixels are ignored. A sheet smaller than one frame in
			// either direction gives an empty array, so the loop never runs and the modulo below
			// never divides by zero.
			int vFrames = bfSrc.getHeight() / height;

			// Build the Bitmap[]
			Bitmap[] bitmaps = new Bitmap[hFrames * vFrames];
			// i counts frames, and x and y hold the top-left corner of the current frame within
			// the sheet.
			int i = 0, x = 0, y = 0;
			for (; i < bitmaps.length; i++) {

				// Create a bitmap for the current frame.
				bitmaps[i] = Bitmap.createBitmap(bfSrc, x, y, width, height);

				// Determine the (x, y) of the next frame.
				x += width;
				// After the last column of a row, wrap to the next row. With hFrames = 4, frames
				// 3, 7 and 11 end rows, so frame 4 starts at (0, height).
				if (i % hFrames == hFrames - 1) {
					x = 0;
					y += height;
				}

			}
			return bitmaps;
		} catch (OutOfMemoryError exp) {
			// The error is rethrown unchanged, and finally still recycles the sheet before it
			// propagates.
			throw exp;
		} finally {
			if (bfSrc != null) {
				bfSrc.recycle();
			}
		}
	}

	/**
	 * A single Options object is shared by every decode call, so any flag set on it applies to all
	 * bitmaps loaded here.
	 */
	private static BitmapFactory.Options mOptions = new BitmapFactory.Options();

	private static Bitmap decode(Resources resources, int resource) throws OutOfMemoryError {
		// inPurgeable lets the system drop the decoded pixels under memory pressure and decode
		// them again when needed, on platform versions that honour the flag.
		mOptions.inPurgeable = true;
		return BitmapFactory.decodeResource(resources, resource, mOptions);
	}

}
