/*
 * Pins the row counts of g's static tables. sizes, boxes and codes share 37 rows, heroNames, stats
 * and ids share 4, and costs has as many rows as unitNames and titles together.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * g's tables are read by index, so the tables that share an index must keep their row counts.
 */
public class gTest {

    @Test
    public void tablesKeepTheirRowCounts() {
        assertEquals(37, g.sizes.length);
        assertEquals(37, g.boxes.length);
        assertEquals(37, g.codes.length);
        assertEquals(20, g.unitNames.length);
        assertEquals(17, g.titles.length);
        assertEquals(g.unitNames.length + g.titles.length, g.costs.length);
        assertEquals(4, g.heroNames.length);
        assertEquals(4, g.stats.length);
        assertEquals(4, g.ids.length);
        // Each unitNames row must hold exactly six entries.
        for (int i = 0; i < g.unitNames.length; i++)
            assertEquals(6, g.unitNames[i].length);
    }

}
