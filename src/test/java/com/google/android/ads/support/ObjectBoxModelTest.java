package com.google.android.ads.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evdenia.dtos.entity.KeyValPair;
import com.evdenia.dtos.entity.KeyValPair_;
import com.evdenia.dtos.entity.PERSet;
import com.evdenia.dtos.entity.PERSetEntity;
import com.evdenia.dtos.entity.PERSet_;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Quote_;
import com.evdenia.dtos.entity.SectionStatusEntity;
import com.evdenia.dtos.entity.SectionStatusEntity_;
import com.evdenia.dtos.entity.SimilarAppLinkEntity;
import com.evdenia.dtos.entity.SimilarAppLinkEntity_;
import com.evdenia.testing.StoreAssume;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.List;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/** Opens a store from the app's model and writes and reads entities through the generated code. */
public class ObjectBoxModelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BoxStore store;

    @Before
    public void openStore() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        store = ObjectBoxModel.createStoreBuilder().directory(folder.newFolder("obx")).build();
    }

    @After
    public void closeStore() {
        if (store != null) {
            store.close();
        }
    }

    @Test
    public void quotesAreFoundBySectionInDisplayOrder() {
        Box<Quote> box = store.boxFor(Quote.class);
        box.put(quote("q2", "s1", 2), quote("q1", "s1", 1), quote("q3", "s2", 1));

        List<Quote> found = box.query(Quote_.sectionUuid.equal("s1")).order(Quote_.displayOrder).build().find();

        assertEquals(2, found.size());
        assertEquals("q1", found.get(0).getUuid());
        assertEquals("q2", found.get(1).getUuid());
    }

    @Test
    public void keyValPairWithTheSameKeyReplacesTheOldValue() {
        Box<KeyValPair> box = store.boxFor(KeyValPair.class);
        box.put(new KeyValPair("App", "old"));
        box.put(new KeyValPair("App", "new"));

        assertEquals(1, box.count());
        assertEquals("new", box.query(KeyValPair_.key.equal("App")).build().findFirst().getValue());
    }

    @Test
    public void singleCallCursorsStoreTheirRows() {
        SectionStatusEntity status = new SectionStatusEntity();
        status.setSectionUuid("s1");
        status.setLastUpdatedOn(42L);
        status.setUpdateAvailable(true);
        store.boxFor(SectionStatusEntity.class).put(status);
        SimilarAppLinkEntity link = new SimilarAppLinkEntity();
        link.setPkg("com.example.app");
        link.setTitle("Example");
        store.boxFor(SimilarAppLinkEntity.class).put(link);

        SectionStatusEntity read = store.boxFor(SectionStatusEntity.class)
                .query(SectionStatusEntity_.sectionUuid.equal("s1")).build().findFirst();
        assertEquals(Long.valueOf(42L), read.getLastUpdatedOn());
        assertTrue(read.getUpdateAvailable());
        SimilarAppLinkEntity readLink = store.boxFor(SimilarAppLinkEntity.class)
                .query(SimilarAppLinkEntity_.pkg.equal("com.example.app")).build().findFirst();
        assertEquals("Example", readLink.getTitle());
        assertNull(readLink.getLogo());
    }

    @Test
    public void resourceSetsAreSavedWithTheirEntity() {
        PERSetEntity entity = new PERSetEntity();
        entity.uuid = "set";
        entity.type = 1L;
        PERSet set = new PERSet();
        set.uuid = "r1";
        set.parentUuid = "set";
        set.title = "SEPIA";
        entity.resourceSets.add(set);
        long id = store.boxFor(PERSetEntity.class).put(entity);

        PERSetEntity read = store.boxFor(PERSetEntity.class).get(id);
        assertEquals(1, read.resourceSets.size());
        assertEquals("SEPIA", read.resourceSets.get(0).getTitle());
        assertEquals(1, store.boxFor(PERSet.class).query(PERSet_.parentUuid.equal("set")).build().count());
    }

    private static Quote quote(String uuid, String section, int order) {
        Quote quote = new Quote();
        quote.setUuid(uuid);
        quote.setSectionUuid(section);
        quote.setDisplayOrder(order);
        return quote;
    }
}
