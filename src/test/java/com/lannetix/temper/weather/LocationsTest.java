/*
 * Checks with Robolectric that Locations takes its latitude from the GPS last-known fix and its
 * city name from the geocoded address, falling back to the locality.
 */
package com.lannetix.temper.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    @Test
    public void locationTrackerReadsFixAndCity() {
        Locations locations = new Locations(RuntimeEnvironment.getApplication());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.42);
        fix.setLongitude(-122.08);
        // The fix is stubbed on the tracker's own LocationManager, so no real provider is needed.
        shadowOf(locations.lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.US);
        address.setAddressLine(1, "Mountain View, CA 94043");
        shadowOf(locations.geoCoder).setFromLocation(List.of(address));

        locations.locationTracker();

        assertEquals(37.42, locations.latitude, 0);
        // The expected value drops the postal code from "Mountain View, CA 94043" but keeps the
        // trailing space.
        assertEquals("Mountain View, CA ", locations.mCityName);

        address.setAddressLine(1, null);
        address.setLocality("Mountain View");
        locations.locationTracker();
        assertEquals("Mountain View", locations.mCityName);
    }
}
