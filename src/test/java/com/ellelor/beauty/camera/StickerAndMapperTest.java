/*
 * Checks two fixed pieces under Robolectric. StickerAssets must hand out twenty mipmap ids in
 * order, each resolving to a drawable, and return the same list object on every call. The app's
 * DataBinderMapperImpl must name the two library mappers as its dependencies and answer every
 * layout lookup with nothing.
 */
package com.ellelor.beauty.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ellelor.beauty.camera.util.StickerAssets;
import com.ellelor.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerAndMapperTest {

    @Test
    public void theTwentyStickersResolveInOrderAndTheListIsKept() {
        List<Integer> ids = StickerAssets.getStickerIds();
        assertEquals(20, ids.size());
        assertEquals(R.mipmap.ic_sticker01, (int) ids.get(0));
        assertEquals(R.mipmap.ic_sticker20, (int) ids.get(19));
        for (int id : ids) {
            assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), id));
        }
        // assertSame requires the very same list instance on a second call, and the size check
        // after it shows that the repeat call did not grow the list.
        assertSame(ids, StickerAssets.getStickerIds());
        assertEquals(20, StickerAssets.getStickerIds().size());
    }

    @Test
    public void theMapperNamesItsDependenciesAndKnowsNoLayout() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, mapper.collectDependencies().get(0).getClass());
        assertEquals(com.chad.library.DataBinderMapperImpl.class, mapper.collectDependencies().get(1).getClass());
        // Only BR id 0 has a name, "_all"; id 1 already gives null.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
        View view = new View(RuntimeEnvironment.getApplication());
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.activity_main));
        // An unknown tag and a null tag both give 0, so the mapper must not throw on null.
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
