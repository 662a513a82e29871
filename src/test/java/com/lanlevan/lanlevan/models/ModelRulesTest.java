package com.lanlevan.lanlevan.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import checklist.StreakTaskProgress;
import checklist.TaskProgress;
import com.lanlevan.lanlevan.models.checklist.UserChecklistTaskGroupProgress;
import com.lanlevan.lanlevan.models.eltanix.ReturnTransaction;
import java.util.LinkedHashMap;
import java.util.Map;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.junit.Test;

/** Rules of the checklist progress and of the rewards-card event models. */
public class ModelRulesTest {

    @Test
    public void checklistGroupCountsCompletedTasksAgainstTheRequiredOnes() {
        Map<String, TaskProgress> tasks = new LinkedHashMap<>();
        tasks.put("a", new TaskProgress(DateTime.now()));
        tasks.put("b", new StreakTaskProgress(null, 2, 5, null, null));
        tasks.put("c", new TaskProgress(null));
        UserChecklistTaskGroupProgress group = new UserChecklistTaskGroupProgress(true, null, tasks);
        assertEquals(0.5f, group.completionRatio(2), 0f);
        assertEquals(0f, group.completionRatio(0), 0f);
        assertFalse(group.isComplete(2));
        assertTrue(group.isComplete(1));
        assertTrue(new UserChecklistTaskGroupProgress(true, DateTime.now(), new LinkedHashMap<>()).isComplete(3));
    }

    @Test
    public void aReturnDeductsPointsOnItsDeductionDate() {
        LocalDateTime deducted = new LocalDateTime(2024, 3, 5, 10, 0);
        ReturnTransaction ret = new ReturnTransaction(deducted, null, null, 120.7, 15.5,
                new LocalDateTime(2024, 3, 1, 9, 0), "t1", null, null, "u1", false);
        assertEquals(-120, ret.getPoints());
        assertEquals(-15.5, ret.getPointsEarned(), 0.0);
        assertEquals("", ret.getDescription());
        assertEquals(deducted, ret.getPointsAwardedDate());
        assertEquals("3/5/24", ret.getFormattedDate());
    }
}
