/*
 * Fills the rows of a level list from LevelRow items: getView reuses the row view the list hands
 * back when there is one, otherwise inflates the layout given at construction, then sets both
 * texts and both images from the item at that position.
 */
package com.beldenia.ad.lms.levels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenia.ad.lms.R;

import java.util.ArrayList;

/**
 * Binds each LevelRow into the row layout: its number, best time, rating image and icon.
 */
public class LevelRowAdapter extends ArrayAdapter<LevelRow>
{
   private int mRowLayoutId;

   public LevelRowAdapter(Context context, int rowLayoutId, ArrayList<LevelRow> levels)
   {
      super(context, rowLayoutId, levels);
      mRowLayoutId = rowLayoutId;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      // A recycled row already has the layout, so it is only rebound; attachToRoot false leaves
      // adding the row to the list.
      View row = convertView;
      if (row == null)
         row = LayoutInflater.from(getContext()).inflate(mRowLayoutId, parent, false);

      LevelRow level = getItem(position);
      ((TextView) row.findViewById(R.id.toptext)).setText(level.getLevelText());
      ((TextView) row.findViewById(R.id.bottomtext)).setText(level.getLevelBestTimeString());
      ((ImageView) row.findViewById(R.id.rating)).setImageResource(level.getImageResourceId());
      ((ImageView) row.findViewById(R.id.icon)).setImageResource(level.getLevelIconImageResourceId());
      return row;
   }
}
