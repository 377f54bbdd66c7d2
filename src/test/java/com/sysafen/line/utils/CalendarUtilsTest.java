package com.sysafen.line.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;

public class CalendarUtilsTest {

    @Test
    public void dayStepsCrossMonthAndYearEnds() {
        assertEquals("2024-02-29", CalendarUtils.getNextDay("2024-02-28"));
        assertEquals("2024-03-01", CalendarUtils.getNextDay("2024-02-29"));
        assertEquals("2024-02-29", CalendarUtils.getPrevDay("2024-03-01"));
        assertEquals(LocalDate.now().plusDays(20).toString(), CalendarUtils.getCurrDate("yyyy-MM-dd", 20));
    }

    @Test
    public void dateStripStartsAtTheDateAndRunsIntoTheNextYear() {
        List<CalendarEntity> days = CalendarUtils.getCalendarToDay("2024-12-30", 3);
        assertEquals(3, days.size());
        assertEquals("2024-12-30", days.get(0).getDateStr());
        assertEquals("周一", days.get(0).getName());
        assertEquals("12-30", days.get(0).getTimeStr());
        assertEquals("2025-01-01", days.get(2).getDateStr());
        assertEquals("周三", days.get(2).getName());
    }

    @Test
    public void monthMapPadsToTheWeekdayAndLimitsTheSelectableRange() {
        LinkedHashMap<Long, ArrayList<DateInfo>> map = CalendarUtils.getMonthMap("2024-05-30", "2024-06-02");
        List<ArrayList<DateInfo>> months = new ArrayList<>(map.values());
        assertEquals(2, months.size());
        ArrayList<DateInfo> may = months.get(0);
        // 2024-05-01 is a Wednesday: three blank cells (Sunday first), then 31 days.
        assertEquals(3 + 31, may.size());
        assertEquals("", may.get(2).getDate());
        DateInfo may29 = may.get(3 + 28);
        DateInfo may30 = may.get(3 + 29);
        assertEquals("2024-05-29", may29.getDate());
        assertFalse(may29.canSelect);
        assertTrue(may30.canSelect);
        assertTrue(may30.isSelected);
        // 2024-06-01 is a Saturday: six blank cells.
        ArrayList<DateInfo> june = months.get(1);
        assertTrue(june.get(6 + 1).canSelect);
        assertFalse(june.get(6 + 2).canSelect);
        assertEquals("2", june.get(6 + 1).getDay());
    }
}
