/*
 * Reads the GPS provider's last known fix into the public latitude and longitude fields, then
 * reverse-geocodes that point in the default locale to set mCityName; callers run locationTracker
 * and then read those fields.
 */
package com.lannetix.temper.weather;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.Locale;

public class Locations {
    LocationManager lm;
    Geocoder geoCoder;
    public double longitude;
    public double latitude;
    /**name of city*/
    public String mCityName;

    public Locations(Context context) {

        lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        geoCoder = new Geocoder(context, Locale.getDefault());

    }

    /**
     * location tracker
     * get last location data
     */
    public void locationTracker() {

        try {
            // No fix gives null and a NullPointerException, and a missing location permission
            // gives a SecurityException; both are swallowed below, leaving the fields as they
            // were.
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            this.longitude = location.getLongitude();
            this.latitude =location.getLatitude();

            cityLocation();
        } catch (Exception e) {

        }
    }

    /**
     * processing longitude and latitude to location
     */
    private void cityLocation() {

        try {
            // Takes the second address line of the first result, or else its locality.
            var addresses = geoCoder.getFromLocation(latitude,longitude,1);
            // With no match, mCityName keeps its previous value.
            if (addresses == null || addresses.isEmpty()) return;
            mCityName = addresses.get(0).getAddressLine(1);
            // A non-null line loses its last five characters, so a 12-character line keeps its
            // first 7.
            mCityName = mCityName == null ? addresses.get(0).getLocality() : mCityName.substring(0,mCityName.length()-5);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
