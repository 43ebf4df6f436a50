package com.beldenia.ad.lms;

import com.beldenia.ad.lms.units.Coordinate;

import java.util.Vector;

/**
 * Sequence of stops for an object to navigate
 * 
 */
public class Route implements Cloneable {

    /**
     * Loop after the last stop
     */
    public static final int ROUTE_TYPE_LOOP = 0;

    /**
     * Stop after the last stop
     */
    public static final int ROUTE_TYPE_ONCE = 1;

    private Vector<Coordinate> mRoute = new Vector<Coordinate>();

    /**
     * Index of the next stop to move to
     */
    private int mCurrentStopIndex = 0;

    /**
     * Default is stop after the last stop is reached
     */
    private int mRouteType = ROUTE_TYPE_ONCE;

    /**
     * Add a stop to route
     * 
     * @param nextStop
     *            A coordinate position
     */
    public void addStop(Coordinate nextStop) {
        mRoute.add(nextStop);
    }
    
    /**
     * Sets route as given directly.
     * 
     * @param route
     */
    public void setRoute(Vector<Coordinate> route) {
    	// Stores the given vector itself, not a copy, so later changes by either side are shared.
    	// The stop index is left as is.
    	mRoute = route;
    }
    
    /**
     * Sets route as given directly.
     * 
     * @param route
     */
    @SuppressWarnings("unchecked")
    public void setRoute(Object route) {
    	// Unchecked cast: a non-Vector argument throws ClassCastException, and element types are
    	// not checked. clone uses this overload because Vector.clone returns Object.
    	mRoute = (Vector<Coordinate>) route;
    }

    /**
     * Add a stop to route
     * 
     * @param nextX
     *            x-coordinate value
     * @param nextY
     *            y-coordinate value
     */
    public void addStop(float nextX, float nextY) {
        mRoute.add(new Coordinate(nextX, nextY));
    }

    /**
     * Sequentially get next stop from route and also increment next stop index
     * 
     * @return Next stop or null if there are no more stops
     */
    public Coordinate popNextStop() {
        return getNextStop(true);
    }

    /**
     * Check next stop without incrementing stop index
     * 
     * @return Next stop
     */
    public Coordinate checkNextStop() {
        return getNextStop(false);
    }

    /**
     * Get the next stop from route
     * 
     * @return Next stop or null if there are no more stops and route type is
     *         not looping
     */
    private Coordinate getNextStop(boolean isPop) {
        // Example with 3 stops and ROUTE_TYPE_LOOP: successive pops return stops 0, 1, 2, 0, 1.
        // With ROUTE_TYPE_ONCE the fourth pop returns null and the index stays at 3.
        Coordinate nextStop;

        if (mRoute.size() > mCurrentStopIndex) {

            // Path ahead
            nextStop = mRoute.elementAt(mCurrentStopIndex);

        } else if (mRouteType == ROUTE_TYPE_ONCE || mRoute.isEmpty()) {

            // No more stops, or none at all - stop here
            return null;

        } else {

            // Get the first stop - loop to beginning
            mCurrentStopIndex = 0;
            nextStop = mRoute.elementAt(mCurrentStopIndex);

        }

        if (isPop) {
            // Increment stop index
            mCurrentStopIndex++;
        }

        return nextStop;
    }

    /**
     * Get last stop position
     * 
     * @return Last stop position or null if there are no stops
     */
    public Coordinate getLastStop() {
        Coordinate lastStop;

        if (mRoute.size() > 0) {
            lastStop = mRoute.elementAt(mRoute.size() - 1);
        } else {
            // Destination unknown
            lastStop = null;
        }

        return lastStop;
    }

    /**
     * Removes all stops from route
     */
    public void clearRoute() {
        // Stops added afterward are read from the first one.
        mRoute.clear();
        mCurrentStopIndex = 0;
    }

    /**
     * @return Route length
     */
    public int getLength() {
        return mRoute.size();
    }

    /**
     * @return Current stop index
     */
    public int getCurrentStopIndex() {
        return mCurrentStopIndex;
    }

    /**
     * @param routeType
     *            ROUTE_TYPE_LOOP or ROUTE_TYPE_ONCE
     */
    public void setRouteType(int routeType) {
        this.mRouteType = routeType;
    }

    /**
     * @return Route type
     */
    public int getRouteType() {
        return mRouteType;
    }
    
    @Override
    public Route clone() {
    	Route route = new Route();
    	route.setRouteType(mRouteType);
    	// Vector.clone is shallow: the copy has its own list but shares the Coordinate objects. The
    	// index is copied so the clone resumes at the same stop.
    	route.setRoute(mRoute.clone());
    	route.mCurrentStopIndex = mCurrentStopIndex;
    	return route;
    }
    
}
