package com.google.android.ads.support;

import com.evdenia.dtos.entity.AllAppLinkEntity;
import com.evdenia.dtos.entity.App;
import com.evdenia.dtos.entity.AppTimestamp;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.HtmlTemplatePage;
import com.evdenia.dtos.entity.MediaFile;
import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.PERFilesEntity;
import com.evdenia.dtos.entity.PERSetEntity;
import com.evdenia.dtos.entity.PromotedAppLinkEntity;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.dtos.entity.SimilarAppLinkEntity;
import com.evdenia.dtos.entity.SocialMediaLink;
import com.evdenia.dtos.entity.StaticData;
import com.evdenia.dtos.entity.Story;
import com.evdenia.dtos.entity.WebUrl;
import com.evdenia.dtos.models.TzAppConfigDto;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The content server's API, relative to {@link NetworkModule#getBaseUrl()} ("<domain>/api/").
 * Every call also carries NetworkModule's default query parameters (app id, versions, device id).
 * stubs/server/ContentServer.java answers each of these paths.
 */
public interface ApiService {

    @POST("app/details")
    Call<ApiResponse<App>> getApp(@Body AppUuidRequest request, @QueryMap Map<String, String> params);

    @POST("app/links/promoted")
    Call<ApiResponse<List<PromotedAppLinkEntity>>> getPromotedAppLinks(@Body AppUuidRequest request, @QueryMap Map<String, String> params);

    @POST("app/links/similar")
    Call<ApiResponse<List<SimilarAppLinkEntity>>> getSimilarAppLinks(@Body AppUuidRequest request, @QueryMap Map<String, String> params);

    @POST("app/links/social")
    Call<ApiResponse<List<SocialMediaLink>>> getSocialMediaLinks(@Body AppUuidRequest request, @QueryMap Map<String, String> params);

    @POST("app/links/all")
    Call<ApiResponse<List<AllAppLinkEntity>>> getAllAppLinks(@Body AppUuidRequest request, @QueryMap Map<String, String> params);

    @POST("app/timestamps")
    Call<ApiResponse<AppTimestamp>> getAppTimestamps(@Body AppUuidRequest request, @QueryMap Map<String, String> params);

    @POST("app/menus")
    Call<ApiResponse<List<Menu>>> getMenus(@Body AppUuidRequest request, @QueryMap Map<String, String> params);

    /** The request's uuid is the menu's uuid. */
    @POST("menu/sections")
    Call<ApiResponse<List<Section>>> getSections(@Body AppUuidRequest request, @QueryMap Map<String, String> params);

    @POST("section/html-templates")
    Call<ApiResponse<List<HtmlTemplatePage>>> getHtmlTemplates(@Body SectionUuidRequest request, @QueryMap Map<String, String> params);

    @POST("section/media-files")
    Call<ApiResponse<List<MediaFile>>> getMediaFiles(@Body SectionUuidRequest request, @QueryMap Map<String, String> params);

    @POST("section/contacts")
    Call<ApiResponse<List<Contact>>> getContacts(@Body SectionUuidRequest request, @QueryMap Map<String, String> params);

    @POST("section/stories")
    Call<ApiResponse<List<Story>>> getStories(@Body SectionUuidRequest request, @QueryMap Map<String, String> params);

    @POST("section/quotes")
    Call<ApiResponse<List<Quote>>> getQuotes(@Body SectionUuidRequest request, @QueryMap Map<String, String> params);

    @POST("section/web-urls")
    Call<ApiResponse<List<WebUrl>>> getWebUrls(@Body SectionUuidRequest request, @QueryMap Map<String, String> params);

    /** The request's uuid is the story's uuid. */
    @POST("story/content")
    Call<ApiResponse<StoryContent>> getStoryContent(@Body AppUuidRequest request, @QueryMap Map<String, String> params);

    @POST("photo-editor/resource-files")
    Call<ApiResponse<List<PERFilesEntity>>> getPhotoEditorResourceFiles(@Body PhotoEditorRequest request, @QueryMap Map<String, String> params);

    @POST("photo-editor/resource-sets")
    Call<ApiResponse<List<PERSetEntity>>> getPhotoEditorResourceSets(@Body PhotoEditorRequest request, @QueryMap Map<String, String> params);

    @Streaming
    @GET("file/{uuid}")
    Call<ResponseBody> downloadFile(@Path("uuid") String uuid, @QueryMap Map<String, String> params);

    /**
     * One page (up to 20 items) of a static-data section. {@code page} is the offset of the first
     * item (StaticDataListFragment passes the number of items it already shows); {@code q} filters
     * on title and description.
     */
    @GET("static-data/{uuid}")
    Call<StaticDataList> getStaticDataList(@Path("uuid") String sectionUuid, @Query("q") String query, @Query("page") int page, @QueryMap Map<String, String> params);

    @GET("static-data/details/{uuid}")
    Call<StaticData> getStaticDataDetails(@Path("uuid") String uuid, @QueryMap Map<String, String> params);

    /** The values of a named property (Router's redirect keys "5", "6", "9", "10", "11", "12"). */
    @GET("prop/{name}")
    Call<List<String>> getPropValue(@Path("name") String propName, @QueryMap Map<String, String> params);

    @GET
    Call<TzAppConfigDto> getTzAppsConfig(@Url String url);
}
