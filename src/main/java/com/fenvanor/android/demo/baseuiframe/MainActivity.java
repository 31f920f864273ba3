/*
 * Builds the main screen from the page indexes ClazzHelp lists. Each supported index adds a
 * fragment and its title to two parallel lists, and a pager adapter serves them by position. Flags
 * from ClazzHelp decide whether the tab bar is shown and whether it scrolls. Key presses reach the
 * shown page first, through FragmentKeyDown.
 */
package com.fenvanor.android.demo.baseuiframe;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvanor.android.demo.baseuiframe.fragment.FourFragment;
import com.fenvanor.android.demo.baseuiframe.fragment.TwoFragment;
import com.fenvanor.android.demo.baseuiframe.fragment.itface.FragmentKeyDown;
import com.fenvanor.android.demo.baseuiframe.myclazz.ClazzHelp;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/** The main screen: the pages that Clazz shows (1 网页, 3 我的; the app has none for 0 and 2), with the tab bar it sets. */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.tabs)
    QMUITabSegment tabs;

    /**
     * pages and titles share positions: entry i of each is the pager's page i. Tests read both
     * lists directly.
     */
    final List<Fragment> pages = new ArrayList<>();
    final List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        for (int index : ClazzHelp.getListIndex()) {
            // Indexes other than 1 and 3 yield null and are skipped, so they take no pager
            // position.
            Fragment page = index == 1 ? new TwoFragment() : index == 3 ? new FourFragment() : null;
            if (page != null) {
                // After a recreate the pager shows the restored page, stored under FragmentPagerAdapter's tag.
                Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + pages.size());
                pages.add(restored != null ? restored : page);
                // The title comes from the Clazz index, not from the pager position.
                titles.add(ClazzHelp.getAllTitle().get(index));
            }
        }
        // FragmentPagerAdapter calls getItem only for positions that have no fragment under its
        // tag yet. Only the shown page is moved up to resumed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        if (ClazzHelp.isShowBouttonBar()) {
            tabs.setMode(ClazzHelp.isShowBouttonBarCanscrow() ? QMUITabSegment.MODE_SCROLLABLE : QMUITabSegment.MODE_FIXED);
            tabs.setupWithViewPager(pager);
        } else {
            tabs.setVisibility(View.GONE);
        }
    }

    /** The shown page uses the key first (Back goes back in the web page's history), then the activity. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An empty list gives no page, so the activity handles the key itself. The method returns
        // true only when the page used the key.
        Fragment page = pages.isEmpty() ? null : pages.get(pager.getCurrentItem());
        if (page instanceof FragmentKeyDown && ((FragmentKeyDown) page).onFragmentKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
