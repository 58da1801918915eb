/*
 * Checks that a listed city name is domestic and has its three-letter code, while an unlisted
 * name, even a listed one with 市 added, is not domestic and gets an empty code.
 */
package com.dalvero.cpb.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CountryUtilTest {

    @Test
    public void aListedCityIsDomesticAndHasItsCode() {
        assertTrue(DomesticCityUtil.isDomesticCity("成都"));
        assertEquals("CTU", CityCodeUtil.getThreeCode("成都"));
        assertEquals("HLD", CityCodeUtil.getThreeCode("呼伦贝尔(海拉尔)"));
    }

    @Test
    public void aNameNotListedIsInternationalWithNoCode() {
        assertFalse(DomesticCityUtil.isDomesticCity("东京"));
        assertFalse(DomesticCityUtil.isDomesticCity("成都市"));
        assertEquals("", CityCodeUtil.getThreeCode("东京"));
    }
}
