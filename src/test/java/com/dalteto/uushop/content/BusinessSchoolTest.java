/*
 * Drives the business school tab of the main screen. school switches to it; page taps a tab title,
 * checks that the title turned white and returns the pager's current fragment cast to the expected
 * type. The three tests load each page's list, then follow its actions out of the app. A course's
 * cover opens the video screen and its share sends a web page to a WeChat chat, a FAQ row opens an
 * article, a poster is shared to the WeChat timeline, and a circle post copies its text and saves
 * its images.
 */
package com.dalteto.uushop.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.dalteto.uushop.R;
import com.dalteto.uushop.features.bussiness.BussinessFragment;
import com.dalteto.uushop.features.bussiness.child.BussinessCircleFragment;
import com.dalteto.uushop.features.bussiness.child.BussinessInviteFragment;
import com.dalteto.uushop.features.bussiness.child.BussinessNewFragment;
import com.dalteto.uushop.features.bussiness.child.BussinessProblemFragment;
import com.dalteto.uushop.features.common.activity.WebActivity;
import com.dalteto.uushop.features.common.dialog.ShareDialog;
import com.dalteto.uushop.features.main.MainActivity;
import com.dalteto.uushop.features.myshop.activity.ShowVideoActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The business school tab: courses (video, web page share), FAQ articles, posters, circle images. */
public class BusinessSchoolTest extends ContentBase {

    static BussinessFragment school(MainActivity main) {
        click(main.findViewById(R.id.ll_bussiness));
        return main.businessFragment;
    }

    /** A tap on the tab title; the page it switches to. */
    static <T> T page(BussinessFragment school, String title, Class<T> type) {
        TextView tab = withText(school.magicIndicator, title);
        click(tab);
        // White text marks the selected title, so this checks that the tap took effect before the
        // pager is read.
        assertEquals(Color.WHITE, tab.getCurrentTextColor());
        // The current item is read after the click, so the returned fragment is the page that the
        // title switched to.
        return type.cast(((app.shop.problem.FragmentListAdapter) school.joinPager.getAdapter())
                .getItem(school.joinPager.getCurrentItem()));
    }

    @Test
    public void coursesPlayAndShareAsWebPage() {
        installWeChat();
        MainActivity main = main();
        BussinessFragment school = school(main);
        assertEquals("商学院", school.tvTitle.getText().toString());
        // The first page, 新人上手, has no 发布: only 常见问题 shows it.
        assertEquals(View.GONE, school.tvSend.getVisibility());
        // Page 0 is read straight from the adapter, since it is the page shown when the tab opens.
        BussinessNewFragment courses = (BussinessNewFragment) ((app.shop.problem.FragmentListAdapter)
                school.joinPager.getAdapter()).getItem(0);
        await("the new courses", () -> courses.items.size() == 2);
        View first = row(courses.recyclerView, 0);
        click(first.findViewById(R.id.iv_new_person));
        ShowVideoActivity video = next(main, ShowVideoActivity.class);
        assertEquals("新手开店第一课", video.tvTitle.getText().toString());
        // The video url and the shared web page url end with the same path, so the share sends the
        // course's own video page.
        assertTrue(video.getIntent().getStringExtra("url").endsWith("/page/video/1"));

        pause();
        click(first.findViewById(R.id.ll_share));
        ShareDialog dialog = shown(ShareDialog.class);
        // ll_wxchat sends to a chat; the poster's tv_sure below sends to the timeline instead.
        click(dialog.findViewById(R.id.ll_wxchat));
        SendMessageToWX.Req req = sentToWeChat(main);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("新手开店第一课", req.message.title);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("/page/video/1"));
    }

    @Test
    public void tabTitlesSwitchPagesFaqOpensArticle() {
        MainActivity main = main();
        BussinessFragment school = school(main);
        BussinessProblemFragment faq = page(school, "常见问题", BussinessProblemFragment.class);
        // 常见问题 is the third page, index 2, and unlike 新人上手 and 发圈必推 it shows 发布.
        assertEquals(2, school.joinPager.getCurrentItem());
        assertEquals(View.VISIBLE, school.tvSend.getVisibility());
        await("the questions", () -> faq.dataList.size() == 2);
        // The questions come whole with each reply: a load-more adds no second copy.
        faq.onLoadMore(faq.swipeRefreshLayout);
        // isLoading turns true once the reload is under way, and the size is read only after that.
        await("the reload", () -> faq.isLoading);
        assertEquals(2, faq.dataList.size());
        View first = row(faq.recyclerView, 0);
        assertTrue(shows(first, "开店问题"));
        click(first.findViewById(R.id.ll_content_pro1));
        WebActivity article = next(main, WebActivity.class);
        await("the article", () -> "店铺动态".equals(article.tvTitle.getText().toString()));
    }

    @Test
    public void postersSharedCircleImagesSaved() {
        installWeChat();
        MainActivity main = main();
        BussinessFragment school = school(main);
        BussinessInviteFragment posters = page(school, "邀请海报", BussinessInviteFragment.class);
        await("the posters", () -> posters.items.size() == 2);
        click(row(posters.recyclerView, 0).findViewById(R.id.iv_invite));
        // Tapping a poster builds the fragment's share dialog, and its tv_sure sends the poster.
        click(posters.shareDialog.findViewById(R.id.tv_sure));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sentToWeChat(main).scene);

        BussinessCircleFragment circle = page(school, "发圈必推", BussinessCircleFragment.class);
        assertEquals(View.GONE, school.tvSend.getVisibility());
        await("the circle", () -> circle.items.size() == 2);
        View first = row(circle.recyclerView, 0);
        // Copying puts the post's text on the system clipboard, read back below as the first clip
        // item.
        click(first.findViewById(R.id.tv_copy_text));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("大屏长续航", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(first.findViewById(R.id.tv_copy_img));
        // The toast is awaited before the inserts are counted, so every image save has finished.
        await("the images saved", () -> "保存成功，快去发圈噢！".equals(toast()));
        // The post's two images and its QR code.
        assertEquals(3, shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .filter(i -> "image/JPEG".equals(i.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE))).count());
    }
}
