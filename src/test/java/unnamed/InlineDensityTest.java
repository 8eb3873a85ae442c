package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InlineDensityTest {
    @Test
    public void packKeepsANegativeFontScaleOutOfTheDensity() {
        long packed = InlineDensity.pack(2.5f, -1.25f);
        assertEquals("InlineDensity(density=2.5, fontScale=-1.25)", InlineDensity.describe(packed));
    }
}
