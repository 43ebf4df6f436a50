/*
 * Holds what a level list shows for one level: its caption, best-time text, rating and icon
 * resource. setRating keeps the numeric rating and its drawable in step, and the icon stays the
 * inactive graphic until a caller sets another. The best time is kept twice: as a number of
 * seconds and as display text.
 */
package com.beldenia.ad.lms.levels;

import com.beldenia.ad.lms.R;

public class LevelRow
{
   private String mLevelText;
   private int mLevelBestTime; // in sec
   private String mLevelBestTimeString;
   private int mLevelIndex;
   private int mRating = 0;
   private int mImageResourceId = R.drawable.rating_0;
   private int mLevelIconImageResourceId = R.drawable.level_selection_inactive; 
   
   public String getLevelText() { return mLevelText; }
   public void setLevelText(String text) { mLevelText = text; }
   public void setLevelBestTime(String text) { mLevelBestTimeString = text; }
   public int getLevelIndex() { return mLevelIndex; }   
   public int getLevelBestTime() { return mLevelBestTime; }
   public String getLevelBestTimeString() { return mLevelBestTimeString; }   
   public int getImageResourceId() { return mImageResourceId; }
   public int getLevelIconImageResourceId() { return mLevelIconImageResourceId; }
   public int getRating() { return mRating; }
   
   /**
    * Ratings 1 to 3 pick their own drawable. Any other value, such as 0, 4 or -1, falls back to
    * rating_0, while mRating still keeps the number given.
    */
   public void setRating(int rating)
   {
      mRating = rating;      
      switch (rating)
      {
         default:
            mImageResourceId = R.drawable.rating_0;
            break;
         case 1:
            mImageResourceId = R.drawable.rating_1;
            break;
         case 2:
            mImageResourceId = R.drawable.rating_2;
            break;
         case 3:
            mImageResourceId = R.drawable.rating_3;
            break;
      }
   }
   
   public void setLevelIconImageResourceId(int resourceId)
   {
      mLevelIconImageResourceId = resourceId;
   }   
}
