/*
 * Describes the database schema to ObjectBox and hands back a BoxStoreBuilder for it.
 * buildModelBytes seeds a ModelBuilder with the highest entity, index and relation ids, then calls
 * one define method per entity; each names the entity, gives it an id and uid, records its last
 * property id, adds properties with a type code, id pair and flags, optionally an index or a
 * relation, and closes with entityDone. createStoreBuilder wraps the resulting bytes and registers
 * the matching entity-info instance for each of the 24 entities. The id and uid pairs are how the
 * model lines up with those generated types, so a pair changed on one side only leaves the two out
 * of step.
 */
package com.google.android.ads.support;

import com.evdenia.dtos.entity.AllAppLinkEntity_;
import com.evdenia.dtos.entity.Contact_;
import com.evdenia.dtos.entity.Flashcard_;
import com.evdenia.dtos.entity.HtmlTemplatePage_;
import com.evdenia.dtos.entity.KeyValPair_;
import com.evdenia.dtos.entity.MediaFile_;
import com.evdenia.dtos.entity.Menu_;
import com.evdenia.dtos.entity.PERFilesEntity_;
import com.evdenia.dtos.entity.PERSetEntity_;
import com.evdenia.dtos.entity.PERSet_;
import com.evdenia.dtos.entity.PromotedAppLinkEntity_;
import com.evdenia.dtos.entity.Quote_;
import com.evdenia.dtos.entity.SectionStatusEntity_;
import com.evdenia.dtos.entity.Section_;
import com.evdenia.dtos.entity.SimilarAppLinkEntity_;
import com.evdenia.dtos.entity.SocialMediaLink_;
import com.evdenia.dtos.entity.StaticData_;
import com.evdenia.dtos.entity.Story_;
import com.evdenia.dtos.entity.TBMParamEntity_;
import com.evdenia.dtos.entity.TBMParamPairEntity_;
import com.evdenia.dtos.entity.TBMTemplateEntity_;
import com.evdenia.dtos.entity.UpdateLogEntity_;
import com.evdenia.dtos.entity.WebUrl_;
import com.evdenia.dtos.models.AppConfProperty_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * ObjectBox model definition (entities, properties, indexes and relations) for the app's database.
 */
public class ObjectBoxModel  {

    /**
     * Defines entity 24. Unlike most entities here the first property is pkg rather than id: pkg
     * carries the 34848 flag and index 21, while the property flagged 1 is id at property id 4.
     */
    private static void defineAllAppLinkEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AllAppLinkEntity");
        ModelBuilder.PropertyBuilder propertyBuilder;
        // Each id call pairs a small local id with a long uid; lastPropertyId repeats the exact
        // pair of the property with the highest id, here id at 4.
        entityBuilder.id(24, 112692971894145542L).lastPropertyId(4, 388270058583117621L);
        entityBuilder.flags(1);
        propertyBuilder = entityBuilder.property("pkg", 9).id(1, 5993268044049276243L).flags(34848);
        // Index ids come from one numbering shared across all entities, not per entity: 21 here,
        // while the highest, 28 on UpdateLogEntity, is the one recorded in buildModelBytes.
        propertyBuilder.indexId(21, 9193165632127078661L);
        entityBuilder.property("logo", 9).id(2, 4009475113494680013L);
        entityBuilder.property("title", 9).id(3, 3089748661575273616L);
        entityBuilder.property("id", 6).id(4, 388270058583117621L).flags(1);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 2, the lowest entity id in use. Its nine properties take ids 1 to 9 in
     * declaration order, so lastPropertyId 9 is basePathCheckFrequency; no property gets the 34848
     * flag or an index, which is why no PropertyBuilder local is declared here.
     */
    private static void defineAppConfProperty(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AppConfProperty");
        entityBuilder.id(2, 5036815408200938479L).lastPropertyId(9, 5454642555587997922L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3723270646493174622L).flags(1);
        entityBuilder.property("primiumAppPkg", 9).id(2, 5304167804197304889L);
        entityBuilder.property("enableInterstitialAds", 1).id(3, 5376671412937540359L);
        entityBuilder.property("popupThresold", 6).id(4, 2329321553133424178L);
        entityBuilder.property("enableBlogLink", 1).id(5, 8920912117818705301L);
        entityBuilder.property("enableBuyGiftLink", 1).id(6, 8515198322402118506L);
        entityBuilder.property("enablePlayGameLink", 1).id(7, 2593193305621360447L);
        entityBuilder.property("enableBuyMeCoffeeLink", 1).id(8, 4405964287079930407L);
        entityBuilder.property("basePathCheckFrequency", 6).id(9, 5454642555587997922L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 6 with thirteen properties numbered 1 to 13 in order; uuid takes the 34848
     * flag and index 5, and lastPropertyId 13 is liked. displayOrder is the only type-5 property
     * here and the only one with flag 2, the pairing every type-5 property in this class follows.
     */
    private static void defineContact(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Contact");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(6, 760945565766600712L).lastPropertyId(13, 25597019472445687L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 9084658934853901506L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 5189513249277377463L).flags(34848);
        propertyBuilder.indexId(5, 2353299623896429877L);
        entityBuilder.property("logo", 9).id(3, 4646059781234902927L);
        entityBuilder.property("title", 9).id(4, 5073750348539629070L);
        entityBuilder.property("detail", 9).id(5, 926413402340358861L);
        entityBuilder.property("email", 9).id(6, 2856362889256875840L);
        entityBuilder.property("phoneNumber", 9).id(7, 7162284252754233996L);
        entityBuilder.property("phoneNumberAction", 9).id(8, 7144464045535314177L);
        entityBuilder.property("website", 9).id(9, 5762487635517675965L);
        entityBuilder.property("address", 9).id(10, 7685010853929805274L);
        entityBuilder.property("sectionUuid", 9).id(11, 7762443456159931218L);
        entityBuilder.property("displayOrder", 5).id(12, 2500277088784649073L).flags(2);
        entityBuilder.property("liked", 1).id(13, 25597019472445687L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 7. Properties run 1 to 10 and end with displayOrder, whose pair is repeated
     * as lastPropertyId; uuid is indexed under index id 6. mark, negativeMark and displayOrder are
     * all type 5 and so each carries flag 2.
     */
    private static void defineFlashcard(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Flashcard");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(7, 5470571802962946850L).lastPropertyId(10, 697059711856295849L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 9139636820517085543L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 7969192145774628445L).flags(34848);
        propertyBuilder.indexId(6, 5655679899571816704L);
        entityBuilder.property("sectionUuid", 9).id(3, 2769125890168801436L);
        entityBuilder.property("question", 9).id(4, 1787477862625086069L);
        entityBuilder.property("answer", 9).id(5, 8442800042750242097L);
        entityBuilder.property("hint", 9).id(6, 4811005555672964377L);
        entityBuilder.property("logo", 9).id(7, 604925655753875556L);
        entityBuilder.property("mark", 5).id(8, 303789990568104153L).flags(2);
        entityBuilder.property("negativeMark", 5).id(9, 6468826107143708706L).flags(2);
        entityBuilder.property("displayOrder", 5).id(10, 697059711856295849L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 8, whose eight properties are numbered 1 to 8 in order, so lastPropertyId 8
     * is liked; the 34848-flagged uuid uses index 7.
     */
    private static void defineHtmlTemplatePage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HtmlTemplatePage");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(8, 1657369773350559840L).lastPropertyId(8, 3880674147830487828L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6956485313870806024L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 653231944060269541L).flags(34848);
        propertyBuilder.indexId(7, 6380689846894749520L);
        entityBuilder.property("title", 9).id(3, 7863636526138617983L);
        entityBuilder.property("detail", 9).id(4, 1517232792669582403L);
        entityBuilder.property("sectionUuid", 9).id(5, 8180750994743872399L);
        entityBuilder.property("page", 9).id(6, 9213218048959289369L);
        entityBuilder.property("displayOrder", 5).id(7, 6039451230775793099L).flags(2);
        entityBuilder.property("liked", 1).id(8, 3880674147830487828L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 9 with three properties. The flagged and indexed property is key rather than
     * a uuid, and its index id 24 is far from the entity id 9 because index ids follow their own
     * shared sequence.
     */
    private static void defineKeyValPair(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("KeyValPair");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(9, 267035870500282008L).lastPropertyId(3, 5854001969605344521L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2586029536423026626L).flags(1);
        propertyBuilder = entityBuilder.property("key", 9).id(2, 4828955945676488665L).flags(34848);
        propertyBuilder.indexId(24, 3994456519797390432L);
        entityBuilder.property("value", 9).id(3, 5854001969605344521L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 10. slideImages uses type code 30 with flag 2, the same pair given to tags on
     * Menu and Section and files on PERFilesEntity; lastPropertyId 11 is liked and uuid is indexed
     * as 8.
     */
    private static void defineMediaFile(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MediaFile");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(10, 1229984371550679962L).lastPropertyId(11, 594444181236840700L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7356603758737542564L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 4937063613874692446L).flags(34848);
        propertyBuilder.indexId(8, 6900223954250023650L);
        entityBuilder.property("sectionUuid", 9).id(3, 1390839163268696167L);
        entityBuilder.property("url", 9).id(4, 312627767802546771L);
        entityBuilder.property("thumbUrl", 9).id(5, 3411870155810917210L);
        entityBuilder.property("title", 9).id(6, 67922802145141150L);
        entityBuilder.property("detail", 9).id(7, 6843079529497699476L);
        entityBuilder.property("source", 9).id(8, 6065073197449853351L);
        entityBuilder.property("displayOrder", 5).id(9, 6293413760180614541L).flags(2);
        entityBuilder.property("slideImages", 30).id(10, 370534375137322724L).flags(2);
        entityBuilder.property("liked", 1).id(11, 594444181236840700L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 11 with ten properties; uuid is indexed as 9 and the last one, tags (id 10,
     * type 30), supplies the lastPropertyId pair. appUuid is a plain type-9 property, not a
     * declared relation, and itemCount here is type 5.
     */
    private static void defineMenu(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Menu");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(11, 3467058467712191670L).lastPropertyId(10, 8587830462950321409L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5831168466148004579L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 6997589727870941260L).flags(34848);
        propertyBuilder.indexId(9, 452691916214826318L);
        entityBuilder.property("appUuid", 9).id(3, 9092080125123135956L);
        entityBuilder.property("title", 9).id(4, 6995202913627406137L);
        entityBuilder.property("detail", 9).id(5, 9055680331772563842L);
        entityBuilder.property("logo", 9).id(6, 8934123531301235511L);
        entityBuilder.property("itemCount", 5).id(7, 5011788467016422535L).flags(2);
        entityBuilder.property("bgImageUrl", 9).id(8, 5985212498767574565L);
        entityBuilder.property("displayOrder", 5).id(9, 8337090261498050269L).flags(2);
        entityBuilder.property("tags", 30).id(10, 8587830462950321409L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 12 with six properties in id order; uuid uses index 10, and files (id 6, type
     * 30) is both the last declared property and the lastPropertyId.
     */
    private static void definePERFilesEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PERFilesEntity");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(12, 7112208521057053074L).lastPropertyId(6, 2753462263418701056L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 950794710933305898L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 1366336186727031660L).flags(34848);
        propertyBuilder.indexId(10, 6299292286648481793L);
        entityBuilder.property("url", 9).id(3, 5079934813010797526L);
        entityBuilder.property("title", 9).id(4, 4591508140979013655L);
        entityBuilder.property("type", 9).id(5, 8766481700703321753L);
        entityBuilder.property("files", 30).id(6, 2753462263418701056L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 13, the target of the only relation, whose call on PERSetEntity quotes this
     * entity's id 13 and uid. Properties stop at id 9 (img4), yet lastPropertyId is 10 with a uid
     * no property here uses, so the recorded last id is a high-water mark, not always the highest
     * id present. parentUuid is a plain property, not a relation.
     */
    private static void definePERSet(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PERSet");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(13, 6322240055935747462L).lastPropertyId(10, 7444666025550895488L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5193352504060011184L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 1621225678853535067L).flags(34848);
        propertyBuilder.indexId(11, 415810070038247097L);
        entityBuilder.property("parentUuid", 9).id(3, 8455453956818600781L);
        entityBuilder.property("title", 9).id(4, 548308142133690641L);
        entityBuilder.property("thumb", 9).id(5, 2936519109309163884L);
        entityBuilder.property("img1", 9).id(6, 7600814463674515831L);
        entityBuilder.property("img2", 9).id(7, 2460128677337803530L);
        entityBuilder.property("img3", 9).id(8, 9041754009819087648L);
        entityBuilder.property("img4", 9).id(9, 7004808243054549315L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 14 and the model's only relation. Its relation call takes the relation's own
     * id 4 and uid, then the target's id and uid, which equal PERSet's entity pair; the relation
     * pair itself equals lastRelationId in buildModelBytes. type is type 6 with flag 2 and is
     * property 5, the lastPropertyId.
     */
    private static void definePERSetEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PERSetEntity");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(14, 840504498110633681L).lastPropertyId(5, 9003363847784486493L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4108990573450776051L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 5658863556178301163L).flags(34848);
        propertyBuilder.indexId(12, 571206394654992563L);
        entityBuilder.property("url", 9).id(3, 7041002085132179024L);
        entityBuilder.property("title", 9).id(4, 961948570611125727L);
        entityBuilder.property("type", 6).id(5, 9003363847784486493L).flags(2);
        // to-many relation to PERSet (entity 13)
        entityBuilder.relation("resourceSets", 4, 303017716537980191L, 13, 6322240055935747462L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 25 with the same layout as AllAppLinkEntity: pkg first with the 34848 flag
     * and index 22, and id last at property id 4, which is also the lastPropertyId.
     */
    private static void definePromotedAppLinkEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PromotedAppLinkEntity");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(25, 4681541127058387574L).lastPropertyId(4, 125725919109045919L);
        entityBuilder.flags(1);
        propertyBuilder = entityBuilder.property("pkg", 9).id(1, 1539066617824308647L).flags(34848);
        propertyBuilder.indexId(22, 1507174407657413969L);
        entityBuilder.property("logo", 9).id(2, 4677688573242376770L);
        entityBuilder.property("title", 9).id(3, 6828642729674655796L);
        entityBuilder.property("id", 6).id(4, 125725919109045919L).flags(1);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 15; properties 1 to 6 in order, uuid indexed as 13, and liked last and
     * repeated as lastPropertyId.
     */
    private static void defineQuote(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Quote");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(15, 3424068482511929904L).lastPropertyId(6, 7221972058004049034L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5127510936660065282L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 3806115703430899234L).flags(34848);
        propertyBuilder.indexId(13, 750779600792271540L);
        entityBuilder.property("content", 9).id(3, 205248126253190355L);
        entityBuilder.property("sectionUuid", 9).id(4, 1047031184373855149L);
        entityBuilder.property("displayOrder", 5).id(5, 5131107759191888879L).flags(2);
        entityBuilder.property("liked", 1).id(6, 7221972058004049034L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 16, which has the most type-6 properties with flag 2 (sectionType, itemCount,
     * themeType). itemCount is type 6 here but type 5 on Menu, so the same name is stored with
     * different type codes on the two entities. uuid is indexed as 14, and tags, property 13, is
     * the lastPropertyId.
     */
    private static void defineSection(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Section");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(16, 6274247058438322642L).lastPropertyId(13, 1307714802429921258L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7425659860065986014L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 6852851986334900423L).flags(34848);
        propertyBuilder.indexId(14, 4505946446208241554L);
        entityBuilder.property("title", 9).id(3, 973040068257689263L);
        entityBuilder.property("detail", 9).id(4, 580292424565642465L);
        entityBuilder.property("logo", 9).id(5, 1144417795900109248L);
        entityBuilder.property("menuUuid", 9).id(6, 8301249990407881999L);
        entityBuilder.property("sectionType", 6).id(7, 7683691577814089693L).flags(2);
        entityBuilder.property("itemCount", 6).id(8, 568401402548998159L).flags(2);
        entityBuilder.property("themeType", 6).id(9, 2225975251691250256L).flags(2);
        entityBuilder.property("bgImageUrl", 9).id(10, 4595092404393912145L);
        entityBuilder.property("contentLayout", 9).id(11, 8240968255273654874L);
        entityBuilder.property("displayOrder", 5).id(12, 4988245439031199772L).flags(2);
        entityBuilder.property("tags", 30).id(13, 1307714802429921258L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 27. The 34848 flag and index 25 sit on sectionUuid, so that is the indexed
     * property here rather than a uuid of its own; isUpdateAvailable is the only type-1 property
     * in the model given flag 2.
     */
    private static void defineSectionStatusEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SectionStatusEntity");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(27, 8949627452586802460L).lastPropertyId(4, 2687277867704748685L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 245914247549632050L).flags(1);
        propertyBuilder = entityBuilder.property("sectionUuid", 9).id(2, 7486738828234342729L).flags(34848);
        propertyBuilder.indexId(25, 8447969645307517954L);
        entityBuilder.property("lastUpdatedOn", 6).id(3, 8855694456046420713L).flags(2);
        entityBuilder.property("isUpdateAvailable", 1).id(4, 2687277867704748685L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 26, laid out like the other two app-link entities, with pkg indexed as 23 and
     * id as property 4 and lastPropertyId. Index ids 21, 22 and 23 go to AllAppLinkEntity,
     * PromotedAppLinkEntity and SimilarAppLinkEntity in that order.
     */
    private static void defineSimilarAppLinkEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SimilarAppLinkEntity");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(26, 288739123087634067L).lastPropertyId(4, 1090142079805551566L);
        entityBuilder.flags(1);
        propertyBuilder = entityBuilder.property("pkg", 9).id(1, 8241799527588943860L).flags(34848);
        propertyBuilder.indexId(23, 1905789715664998988L);
        entityBuilder.property("logo", 9).id(2, 6963121252181283584L);
        entityBuilder.property("title", 9).id(3, 1137669094410853307L);
        entityBuilder.property("id", 6).id(4, 1090142079805551566L).flags(1);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 17; seven properties in id order, uuid indexed as 15, and displayOrder at 7
     * supplying the lastPropertyId pair.
     */
    private static void defineSocialMediaLink(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SocialMediaLink");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(17, 2064668604884265785L).lastPropertyId(7, 3103513656692259966L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6764313786433346809L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 4899091854646636674L).flags(34848);
        propertyBuilder.indexId(15, 2707801478691188707L);
        entityBuilder.property("appUuid", 9).id(3, 6113463446734334634L);
        entityBuilder.property("title", 9).id(4, 3911447735391595214L);
        entityBuilder.property("logo", 9).id(5, 4096095563264142282L);
        entityBuilder.property("url", 9).id(6, 628547613786844918L);
        entityBuilder.property("displayOrder", 5).id(7, 3103513656692259966L).flags(2);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 18, where the names break the usual pattern: objectId (type 6) takes flag 1,
     * while the type-9 property called id takes the 34848 flag and index 16. propertyMap, property
     * 6, is stored as type 9 and gives the lastPropertyId.
     */
    private static void defineStaticData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StaticData");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(18, 4825225381162955814L).lastPropertyId(6, 4137647867941201047L);
        entityBuilder.flags(1);
        entityBuilder.property("objectId", 6).id(1, 1130537260820181185L).flags(1);
        propertyBuilder = entityBuilder.property("id", 9).id(2, 9071444498289935028L).flags(34848);
        propertyBuilder.indexId(16, 3392428532176813888L);
        entityBuilder.property("sectionUuid", 9).id(3, 3989241325416574742L);
        entityBuilder.property("title", 9).id(4, 1789552767768424101L);
        entityBuilder.property("description", 9).id(5, 7235091244399486509L);
        entityBuilder.property("propertyMap", 9).id(6, 4137647867941201047L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 19 with properties 1 to 9 in order; uuid is indexed as 17, and content,
     * declared last with id 9, gives the lastPropertyId pair although liked precedes it.
     */
    private static void defineStory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Story");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(19, 899367249540094681L).lastPropertyId(9, 8862790657390989315L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3530016660195693806L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 6465559161288377101L).flags(34848);
        propertyBuilder.indexId(17, 9175810786638565085L);
        entityBuilder.property("logo", 9).id(3, 6694503184880538660L);
        entityBuilder.property("title", 9).id(4, 434738568848755905L);
        entityBuilder.property("author", 9).id(5, 1864543473771474530L);
        entityBuilder.property("sectionUuid", 9).id(6, 2737643670033663533L);
        entityBuilder.property("displayOrder", 5).id(7, 1423212913674555892L).flags(2);
        entityBuilder.property("liked", 1).id(8, 6450945451263240222L);
        entityBuilder.property("content", 9).id(9, 8862790657390989315L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 20 with no index. Properties are declared with ids 1, 3, 5, 2, so declaration
     * order does not follow id order and no property has id 4; lastPropertyId 5 takes the pair of
     * keyValueMapStr, the highest id, not of createdOn, the last declared.
     */
    private static void defineTBMParamEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TBMParamEntity");
        entityBuilder.id(20, 3322527295438820762L).lastPropertyId(5, 6288039777229476917L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 3927995479988849803L).flags(1);
        entityBuilder.property("keysStr", 9).id(3, 4901002355559009227L);
        entityBuilder.property("keyValueMapStr", 9).id(5, 6288039777229476917L);
        entityBuilder.property("createdOn", 9).id(2, 8900755356204017381L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 28. Ids run 1, 6, 2, 3 in declaration order with 4 and 5 unused, and
     * lastPropertyId 6 is paramEntityId. paramEntityId is an unflagged type-6 property and no
     * relation call is made, so the model records no link from this entity to another.
     */
    private static void defineTBMParamPairEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TBMParamPairEntity");
        entityBuilder.id(28, 6959162959307198060L).lastPropertyId(6, 1721522098628706615L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7563146406380193762L).flags(1);
        entityBuilder.property("paramEntityId", 6).id(6, 1721522098628706615L);
        entityBuilder.property("paramName", 9).id(2, 4922428362385955770L);
        entityBuilder.property("paramValue", 9).id(3, 5777288840963062379L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 21 with four properties numbered in order and no index; body is last at 4,
     * and createdOn is type 9, as on TBMParamEntity.
     */
    private static void defineTBMTemplateEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TBMTemplateEntity");
        entityBuilder.id(21, 128188338703044772L).lastPropertyId(4, 7546561954541064525L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4092691661302999428L).flags(1);
        entityBuilder.property("createdOn", 9).id(2, 5858510527463985170L);
        entityBuilder.property("title", 9).id(3, 5219668326413353546L);
        entityBuilder.property("body", 9).id(4, 7546561954541064525L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 29, the highest entity id, and its updateKey index 28 is the highest index
     * id; both pairs are repeated exactly as lastEntityId and lastIndexId in buildModelBytes.
     */
    private static void defineUpdateLogEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UpdateLogEntity");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(29, 8767377110392853290L).lastPropertyId(4, 3630776260492684670L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6145850265302231704L).flags(1);
        propertyBuilder = entityBuilder.property("updateKey", 9).id(2, 778835338788980655L).flags(34848);
        propertyBuilder.indexId(28, 8269184392724619257L);
        entityBuilder.property("updateTime", 6).id(3, 6694987127765005903L);
        entityBuilder.property("updateFlag", 1).id(4, 3630776260492684670L);
        entityBuilder.entityDone();
    }

    /**
     * Defines entity 22 with ten properties numbered in order; uuid is indexed as 18, and liked,
     * property 10, is the lastPropertyId.
     */
    private static void defineWebUrl(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WebUrl");
        ModelBuilder.PropertyBuilder propertyBuilder;
        entityBuilder.id(22, 1343856289960221382L).lastPropertyId(10, 4255188261081820283L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 901648795941327634L).flags(1);
        propertyBuilder = entityBuilder.property("uuid", 9).id(2, 6963244207376054098L).flags(34848);
        propertyBuilder.indexId(18, 1352269288416470036L);
        entityBuilder.property("title", 9).id(3, 5390084905611151481L);
        entityBuilder.property("detail", 9).id(4, 4616028785578861901L);
        entityBuilder.property("url", 9).id(5, 4760654944699678771L);
        entityBuilder.property("filepath", 9).id(6, 558246856275271632L);
        entityBuilder.property("webUrlType", 9).id(7, 5110511393244287040L);
        entityBuilder.property("sectionUuid", 9).id(8, 7948995945512859540L);
        entityBuilder.property("displayOrder", 5).id(9, 2085690415662324024L).flags(2);
        entityBuilder.property("liked", 1).id(10, 4255188261081820283L);
        entityBuilder.entityDone();
    }

    /**
     * Builds the schema/model as a byte array.
     */
    private static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Seeds the three high-water marks with the exact id and uid pairs of UpdateLogEntity
        // (entity 29), its updateKey index (28) and the resourceSets relation on PERSetEntity (4).
        // They are not counts: 24 entities are defined yet lastEntityId is 29, and entity ids 1,
        // 3, 4, 5 and 23 appear in no definition.
        modelBuilder.lastEntityId(29, 8767377110392853290L);
        modelBuilder.lastIndexId(28, 8269184392724619257L);
        modelBuilder.lastRelationId(4, 303017716537980191L);

        // Each define call adds one whole entity and closes it with entityDone before the next
        // begins. The calls run in alphabetical order of entity name rather than id order, so a
        // call's place in this list says nothing about its entity id.
        defineAllAppLinkEntity(modelBuilder);
        defineAppConfProperty(modelBuilder);
        defineContact(modelBuilder);
        defineFlashcard(modelBuilder);
        defineHtmlTemplatePage(modelBuilder);
        defineKeyValPair(modelBuilder);
        defineMediaFile(modelBuilder);
        defineMenu(modelBuilder);
        definePERFilesEntity(modelBuilder);
        definePERSet(modelBuilder);
        definePERSetEntity(modelBuilder);
        definePromotedAppLinkEntity(modelBuilder);
        defineQuote(modelBuilder);
        defineSection(modelBuilder);
        defineSectionStatusEntity(modelBuilder);
        defineSimilarAppLinkEntity(modelBuilder);
        defineSocialMediaLink(modelBuilder);
        defineStaticData(modelBuilder);
        defineStory(modelBuilder);
        defineTBMParamEntity(modelBuilder);
        defineTBMParamPairEntity(modelBuilder);
        defineTBMTemplateEntity(modelBuilder);
        defineUpdateLogEntity(modelBuilder);
        defineWebUrl(modelBuilder);

        // build turns the accumulated definitions into the byte array that the BoxStoreBuilder
        // constructor takes.
        return modelBuilder.build();
    }

    public static BoxStoreBuilder createStoreBuilder() {
        // buildModelBytes runs again on every call, and a new builder is returned each time; no
        // store is opened in this method.
        BoxStoreBuilder storeBuilder = new BoxStoreBuilder(buildModelBytes());

        // Register entity types
        storeBuilder.entity(AllAppLinkEntity_.__INSTANCE);
        // Twenty-four entity-info instances are registered, one per define method and in the same
        // alphabetical order; leaving one out here, or defining an entity without registering it,
        // leaves the model bytes and the registered types describing different sets of entities.
        storeBuilder.entity(AppConfProperty_.__INSTANCE);
        storeBuilder.entity(Contact_.__INSTANCE);
        storeBuilder.entity(Flashcard_.__INSTANCE);
        storeBuilder.entity(HtmlTemplatePage_.__INSTANCE);
        storeBuilder.entity(KeyValPair_.__INSTANCE);
        storeBuilder.entity(MediaFile_.__INSTANCE);
        storeBuilder.entity(Menu_.__INSTANCE);
        storeBuilder.entity(PERFilesEntity_.__INSTANCE);
        storeBuilder.entity(PERSet_.__INSTANCE);
        storeBuilder.entity(PERSetEntity_.__INSTANCE);
        storeBuilder.entity(PromotedAppLinkEntity_.__INSTANCE);
        storeBuilder.entity(Quote_.__INSTANCE);
        storeBuilder.entity(Section_.__INSTANCE);
        storeBuilder.entity(SectionStatusEntity_.__INSTANCE);
        storeBuilder.entity(SimilarAppLinkEntity_.__INSTANCE);
        storeBuilder.entity(SocialMediaLink_.__INSTANCE);
        storeBuilder.entity(StaticData_.__INSTANCE);
        storeBuilder.entity(Story_.__INSTANCE);
        storeBuilder.entity(TBMParamEntity_.__INSTANCE);
        storeBuilder.entity(TBMParamPairEntity_.__INSTANCE);
        storeBuilder.entity(TBMTemplateEntity_.__INSTANCE);
        storeBuilder.entity(UpdateLogEntity_.__INSTANCE);
        storeBuilder.entity(WebUrl_.__INSTANCE);

        // The builder is returned unbuilt so the caller can add further settings before creating
        // the store.
        return storeBuilder;
    }
}
