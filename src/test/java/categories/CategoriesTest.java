/*
 * Drives the home, favourites, search and detail screens under Robolectric against a local HTTP
 * server that serves a stub category file on port 8089. Helpers wait for asynchronous loading by
 * polling a condition while draining the main looper, and read rows by asking a list's adapter for
 * a new row view. One server is started for the whole class; the server-down test stops it and
 * restarts it on the same port so that tests run after it still get data.
 */
package categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norrerex.dailyprayer.main.R;
import com.norrerex.dailyprayer.main.categorieslist.HomeActivity;
import com.norrerex.dailyprayer.main.favorite.FavoriteActivity;
import com.norrerex.dailyprayer.main.productdetails.ProductDetailActivity;
import com.norrerex.dailyprayer.main.search.SearchActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.CategoryServer;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /**
     * Static so class setup, class teardown and the restart in the server-down test all act on the
     * same instance.
     */
    private static HttpServer server;

    /**
     * Records the activity passed to show() instead of displaying anything, so a test can check
     * whether and over which screen an ad appeared.
     */
    static class FakeAd extends InterstitialAd {
        Activity shownOn;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // The screens only load the stub data if the app's API base URL points at this port.
        server = CategoryServer.start(8089, Paths.get("stubs/categories.json"));
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 closes the server without waiting for exchanges in progress.
        server.stop(0);
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about five seconds, then returns without failing,
     * so a timeout shows up as a failed assert in the caller. Idling the main looper runs posted
     * work such as results handed back to the UI thread.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits for the progress bar to be gone, which the server-down test shows also happens when
     * loading fails.
     */
    static HomeActivity loadedHome() throws InterruptedException {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        waitFor(() -> home.binding.homeProgress.getVisibility() == View.GONE);
        return home;
    }

    /**
     * A null convertView makes the adapter inflate a fresh row, whatever the ListView itself has
     * laid out.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String title(ListView list, int position) {
        return ((android.widget.TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void homeListsTheServersCategoriesNewestFirst() throws Exception {
        HomeActivity home = loadedHome();
        // The four stub titles in the order the home list must show them.
        String[] expected = {"Evening Prayer", "Prayer for Peace", "Morning Prayer", "Night Psalm"};
        assertEquals(expected.length, home.binding.lvCategories.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], title(home.binding.lvCategories, i));
        }
        // Finishing the load must also clear the pull-to-refresh spinner.
        assertFalse(home.binding.homeCoordinatorLayout.isRefreshing());
    }

    @Test
    public void aRowOpensItsOwnPageThenTheLoadedAd() throws Exception {
        HomeActivity home = loadedHome();
        assertNull(home.interstitialAd);
        FakeAd ad = new FakeAd();
        // Handing the fake to the home screen's callback with kind 0 must make it the ad that the
        // next tap shows.
        new AdLoadCallback(home, 0).onAdLoaded(ad);
        // Row 1 holds the second title, whose page is the peace link.
        row(home.binding.lvCategories, 1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("https://example.org/prayers/peace", opened.getStringExtra("link"));
        // The ad must be shown over the home screen, the activity that started the page.
        assertSame(home, ad.shownOn);
        // Building the detail screen from the recorded intent checks that the link travels from
        // the extra into the WebView.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, opened).setup().get();
        assertEquals("https://example.org/prayers/peace", shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aFavouriteIsSavedListedAndRemoved() throws Exception {
        HomeActivity home = loadedHome();
        // Clicking row 0's favourite control saves the first title, which a newly created
        // favourites screen must then list alone.
        row(home.binding.lvCategories, 0).findViewById(R.id.favorite).performClick();
        FavoriteActivity favorites = Robolectric.setupActivity(FavoriteActivity.class);
        ListView list = favorites.findViewById(R.id.lvFavorites);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Evening Prayer", title(list, 0));
        // Clicking it again removes the favourite; getAdapter() is read afresh below, so the count
        // comes from the adapter the toggle observer installed.
        row(list, 0).findViewById(R.id.favorite).performClick();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void searchMatchesTitlesAndShowsAnAdThatLoadsAfterOpening() throws Exception {
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        // Waits on the view model's data because the search binding has no progress bar to watch.
        waitFor(() -> search.viewModel.getCategories().getValue() != null);
        android.widget.EditText text = search.findViewById(R.id.searchText);
        ListView list = search.findViewById(R.id.lvSearch);
        // setText calls afterTextChanged synchronously, and that installs the new adapter at once,
        // so no wait is needed.
        text.setText("prayer");
        // Three of the four stub titles contain "prayer" regardless of case.
        assertEquals(3, list.getAdapter().getCount());
        text.setText("psalm");
        assertEquals(1, list.getAdapter().getCount());
        // The only match is the night psalm, whose link the started intent must carry.
        row(list, 0).performClick();
        assertEquals("https://example.org/prayers/night", shadowOf(search).getNextStartedActivity().getStringExtra("link"));
        FakeAd ad = new FakeAd();
        // With kind 2 an ad that loads after a page was opened is shown at once over the search
        // screen.
        new AdLoadCallback(search, 2).onAdLoaded(ad);
        assertSame(search, ad.shownOn);
    }

    @Test
    public void serverDownGivesNoListAndClearsTheIndicators() throws Exception {
        // Stopping the shared server makes the home screen's request fail.
        server.stop(0);
        try {
            // Even on failure the progress bar must be hidden, refreshing stopped and no adapter
            // set.
            HomeActivity home = loadedHome();
            assertEquals(View.GONE, home.binding.homeProgress.getVisibility());
            assertFalse(home.binding.homeCoordinatorLayout.isRefreshing());
            assertNull(home.binding.lvCategories.getAdapter());
        } finally {
            // Restarted in finally so the tests that follow, which share the static server, still
            // get data even if an assert above fails.
            server = CategoryServer.start(8089, Paths.get("stubs/categories.json"));
        }
    }
}
