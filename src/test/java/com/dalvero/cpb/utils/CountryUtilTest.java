package com.dalvero.cpb.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CountryUtilTest {

    @Test
    public void aListedCityIsDomesticAndHasItsCode() {
        assertTrue(CountryUtil.isDomesticCity("成都"));
        assertEquals("CTU", CountryUtil.getT_plane_city_string("成都"));
        assertEquals("HLD", CountryUtil.getT_plane_city_string("呼伦贝尔(海拉尔)"));
    }

    @Test
    public void aNameNotListedIsInternationalWithNoCode() {
        assertFalse(CountryUtil.isDomesticCity("东京"));
        assertFalse(CountryUtil.isDomesticCity("成都市"));
        assertEquals("", CountryUtil.getT_plane_city_string("东京"));
    }
}
