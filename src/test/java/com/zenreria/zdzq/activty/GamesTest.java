/*
 * Runs against the data App seeds from the bundled asset before each test. It covers the home
 * lists, the two filtered article lists, the path from a tapped row to the detail screen, and a
 * check that seeding does not repeat.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rcok.nwyljx.jpknljto.R;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.entity.Firearms;
import com.zenreria.zdzq.entity.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home lists, the first and third person lists and the article screen. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    private static ArticleListActivity list(int type) {
        // Builds the list screen with the same type extra that HomeActivity's buttons send.
        return Robolectric.buildActivity(ArticleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class).putExtra("type", type)).setup().get();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // measure(0, 0) passes an UNSPECIFIED spec, and layout then gives a 1080×4000 box. The
        // RecyclerView therefore creates child views for the first rows, and getChildAt can reach
        // them.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void homeShowsGamesAndNumberedFirearms() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView games = home.findViewById(R.id.rv_games);
        assertEquals(12, games.getAdapter().getItemCount());
        RecyclerView firearms = laidOut(home.findViewById(R.id.rv_firearms));
        assertEquals(6, firearms.getAdapter().getItemCount());
        // tv_count shows the position plus one: child 0 shows 1 and child 2 shows 3.
        assertEquals("1", ((TextView) firearms.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        assertEquals("3", ((TextView) firearms.getChildAt(2).findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void eachListHoldsExactlyTheGamesOfItsTypes() {
        // Each row is {type extra, allowed game type, other allowed game type}: extra 1 holds
        // types 1 and 2, and extra 2 holds types 3 and 4.
        int[][] expected = {{1, 1, 2}, {2, 3, 4}};
        for (int[] c : expected) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list(c[0]).findViewById(R.id.recyclerview)).getAdapter();
            assertEquals(6, adapter.getData().size());
            for (Object game : adapter.getData()) {
                assertTrue(((Game) game).type == c[1] || ((Game) game).type == c[2]);
            }
        }
    }

    @Test
    public void tapOpensTheDetailOfTheTappedGame() {
        ArticleListActivity list = list(2);
        RecyclerView rv = laidOut(list.findViewById(R.id.recyclerview));
        Game tapped = (Game) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(4);
        rv.getChildAt(4).performClick();
        // Idling lets any posted click handling run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(list).getNextStartedActivity();
        // The detail is built from the intent the list actually sent, so this checks the extras
        // the list wrote.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(tapped.title, ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(tapped.content, ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void dataIsLoadedOnlyOnce() {
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        // Robolectric already ran App.onCreate for this test, so the second call must find the
        // games and skip seeding; the counts stay at 12 and 6.
        assertEquals(12, LitePal.count(Game.class));
        assertEquals(6, LitePal.count(Firearms.class));
    }
}
