package com.beldenia.ad.lms;

import com.beldenia.ad.lms.units.DrawPosition;

import java.util.Comparator;

/**
 * Use this comparator to sort positions and arrange them in correct drawing
 * order before rendering
 * 
 */
class PositionComparator implements Comparator<DrawPosition> {

	@Override
	public int compare(DrawPosition object1, DrawPosition object2) {
		int result = 0;

		int score1 = object1.getScore(), score2 = object2.getScore();

		if (score1 < score2)
			result = -1;
		else if (score1 > score2)
			result = 1;
		else {
			// same score, so check the order
			int order1 = object1.getOrder(), order2 = object2.getOrder();

			if (order1 < order2)
				result = -1;
			else if (order1 > order2)
				result = 1;
		}

		// Negated, so higher scores sort first. On a tie the larger order comes first. Equal score
		// and order give 0.
		return -result;
	}
}
