package com.sysafen.line.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void double2PointRoundsHalfUpToTwoPlaces() {
        // ApplyInvoiceTypeActivity shares 1000 among 3 passengers through this and reads it back.
        assertEquals("333.33", StringUtils.double2Point(1000 / 3.0));
        assertEquals("2.01", StringUtils.double2Point(2.005));
        assertEquals("920.00", StringUtils.double2Point(920));
    }

    @Test
    public void zeroFormsDropTrailingZeros() {
        assertEquals("920", StringUtils.double2PointZero(800 + 120.0));
        assertEquals("12.5", StringUtils.double2PointZero(12.50));
        assertEquals("¥50", StringUtils.formatRMBSymbolZero(30.0 + 20.0));
    }

    @Test
    public void symbolFormsKeepIntegersAndTwoPlacesForDoubles() {
        assertEquals("¥100", StringUtils.formatRMBSymbol(100));
        assertEquals("¥50.50", StringUtils.formatRMBSymbol(50.5));
    }

    @Test
    public void forOriginShowsWholeNumbersBare() {
        assertEquals("12", StringUtils.double2PointForOrigin(12));
        assertEquals("12.50", StringUtils.double2PointForOrigin(12.5));
    }
}
