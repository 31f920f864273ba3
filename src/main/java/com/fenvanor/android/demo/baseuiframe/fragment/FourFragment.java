/*
 * Builds the fourth tab's settings screen: initUI binds the views, sets the bar title and optional
 * logo, then creates ten labelled list items in three sections that share one click listener. The
 * listener picks an action by comparing the clicked item's text with the same padded labels used
 * when the items were created, so the two sets of strings must stay identical. Actions open
 * confirmation or message dialogs, a QQ chat intent or a web activity, or exit through
 * BaseActivityStack; the dialogs only pause and show a toast, changing no state.
 */
package com.fenvanor.android.demo.baseuiframe.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvanor.android.base.baseuiframe.activity.BaseActivityStack;
import com.fenvanor.android.base.baseuiframe.activity.BaseFragment;
import com.fenvanor.android.base.baseuiframe.utils.ToastUtil;
import com.fenvanor.android.demo.baseuiframe.R;
import com.fenvanor.android.demo.baseuiframe.components.activity.MineWebActivity;
import com.fenvanor.android.demo.baseuiframe.myclazz.ClazzHelp;
import com.fenvanor.android.demo.baseuiframe.utils.JsonString;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class FourFragment extends BaseFragment {

    /**
     * Injected by ButterKnife.bind in initUI; these three views are null until then.
     */
    @BindView(R.id.four_lv)
    QMUIGroupListView mGroupListView;

    @BindView(R.id.bar)
    QMUITopBar bar;

    @BindView(R.id.app_logo_four)
    ImageView app_logo;

    /**
     * Created only in initUI; each item's label doubles as the key the click listener matches on.
     */
    QMUICommonListItemView item0;
    QMUICommonListItemView item1;
    QMUICommonListItemView item2;
    QMUICommonListItemView item3;
    QMUICommonListItemView item4;
    QMUICommonListItemView item5;
    QMUICommonListItemView item6;
    QMUICommonListItemView item7;
    QMUICommonListItemView item8;
    QMUICommonListItemView item9;
    /**
     * Dispatches on the clicked item's text rather than on which view it is, so a label whose
     * padding differs from these literals falls through every branch and the click does nothing.
     * Example: the item created with "  绑定QQ    " reaches showDaiLog with that same padded string.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CharSequence charSequence = ((QMUICommonListItemView)v).getText();
            if (charSequence.equals("  退出程序  ")){
                // Hands the host activity to BaseActivityStack.appExit instead of closing only
                // this screen.
                BaseActivityStack.getInstance().appExit(mActivity);
            }else if (charSequence.equals("  绑定QQ    ")){
                showDaiLog("  绑定QQ    ");
            }else if (charSequence.equals("  绑定微信  ")){
                showDaiLog("  绑定微信  ");
            }else if (charSequence.equals(" 投诉与建议   ")){
                showEditTextDialog();
            }else if (charSequence.equals("  功能介绍  ")){
                // aboutMe takes the message first and the title second, so the label becomes the
                // dialog title.
                aboutMe("    消息类型很长。。-----  cv 进来就好了     ","  功能介绍  ");
            }else if (charSequence.equals("  版本更新    ")){
                版本更新();
            }else if (charSequence.equals("  联系客服    ")){
                // The number is padded here; lianxikefu trims it before building the chat URL.
                lianxikefu("  100000000 ");
            }else if (charSequence.equals("  清除缓存    ")){
                showDaiLog("  清除缓存    ");
            }else if (charSequence.equals("  关于我们    ")){
                aboutMe("    消息类型很长。。-----  cv 进来就好了     ","  关于我们    ");
            }else if (charSequence.equals("  更多游戏    ")){
                Intent intent = new Intent(mActivity,MineWebActivity.class);
                // The first string is the extra's key and the second its value, spaces included;
                // MineWebActivity has to read the extra under exactly this key.
                intent.putExtra("https://www.baidu.com/"
                        ,"       http://h.4399.com/wap/   ");
                startActivity(intent);
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_four;
    }

    @Override
    protected void initUI(View v) {
        // Binding must come first, since the bar, logo and list fields used below are null before
        // it.
        ButterKnife.bind(this,v);
        // Reads the fourth entry of the title list, so that list needs at least four elements.
        bar.setTitle(ClazzHelp.getAllTitle().get(3));
        // The bitmap is fetched even when the logo ends up hidden.
        Bitmap bitmap = JsonString.getBitmap(mActivity);
        if (ClazzHelp.isShowLogo()){
            app_logo.setVisibility(View.VISIBLE);
            app_logo.setImageBitmap(bitmap);
        }else {
            app_logo.setVisibility(View.GONE);
        }
        {
            // Items are created whether or not their section is shown; only those added with the
            // listener respond to clicks.
            item0 = mGroupListView.createItemView("  更多游戏    ");
            item0.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
            item1 = mGroupListView.createItemView("  关于我们    ");
            item1.setOrientation(QMUICommonListItemView.VERTICAL);
            item2 = mGroupListView.createItemView("  清除缓存    ");
            item2.setOrientation(QMUICommonListItemView.VERTICAL);
            item3 = mGroupListView.createItemView("  联系客服    ");
            item3.setOrientation(QMUICommonListItemView.VERTICAL);

            // Each section is added only when isShowList("显示") returns true; if all three calls
            // return false, nothing is added to the list view.
            if (ClazzHelp.isShowList("显示")) {
                QMUIGroupListView.newSection(mActivity)
                        .setTitle("   关于    ")
                        .addItemView(item0, onClickListener)
                        .addItemView(item1, onClickListener)
                        .addItemView(item2, onClickListener)
                        .addItemView(item3, onClickListener)
                        .addTo(mGroupListView);
            }
        }
        {
            item4 = mGroupListView.createItemView("  版本更新    ");
            item4.setOrientation(QMUICommonListItemView.VERTICAL);
            item5 = mGroupListView.createItemView("  功能介绍  ");
            item5.setOrientation(QMUICommonListItemView.VERTICAL);
            item6 = mGroupListView.createItemView(" 投诉与建议   ");
            item6.setOrientation(QMUICommonListItemView.VERTICAL);

            if (ClazzHelp.isShowList("显示")) {
                QMUIGroupListView.newSection(mActivity)
                        .setTitle("   版本    ")
                        .addItemView(item4, onClickListener)
                        .addItemView(item5, onClickListener)
                        .addItemView(item6, onClickListener)
                        .addTo(mGroupListView);
            }
        }
        {
            item7 = mGroupListView.createItemView("  绑定微信  ");
            item7.setOrientation(QMUICommonListItemView.VERTICAL);
            item8 = mGroupListView.createItemView("  绑定QQ    ");
            item8.setOrientation(QMUICommonListItemView.VERTICAL);
            item9 = mGroupListView.createItemView("  退出程序  ");
            item9.setOrientation(QMUICommonListItemView.VERTICAL);

            if (ClazzHelp.isShowList("显示")) {
                QMUIGroupListView.newSection(mActivity)
                        .setTitle("   优化    ")
                        .addItemView(item7, onClickListener)
                        .addItemView(item8, onClickListener)
                        .addItemView(item9, onClickListener)
                        .addTo(mGroupListView);
            }
        }
    }
    /**
     * Confirmation dialog whose title is the raw label and whose body wraps the trimmed label,
     * e.g. "  清除缓存    " gives 确定要清除缓存吗？. Confirming does nothing beyond the toast.
     */
    public void showDaiLog(final String message){
        new QMUIDialog.MessageDialogBuilder(mActivity).setTitle(message).setMessage("确定要"+message.trim()+"吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Sleeps one second inside the click callback, holding the UI thread, then toasts
                // the untrimmed label followed by 成功.
                SystemClock.sleep(1000);
                ToastUtil.showToast(message+"成功");
                dialog.dismiss();
            }
        })
                .show();
    }
    /**
     * Opens a QQ chat through the mqqwpa scheme when the QQ client is reported available;
     * otherwise a short toast asks the user to install it.
     */
    public void lianxikefu(String qq){
        if (ClazzHelp.isQQClientAvailable(mActivity)){
            // The number is trimmed before use, so "  100000000 " becomes uin=100000000.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin="+qq.trim()+"&version=1";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }else {
            Toast.makeText(mActivity, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Confirming always answers 已经是最新版本 after a one-second pause; no version is looked up.
     */
    public void 版本更新(){
        new QMUIDialog.MessageDialogBuilder(mActivity).setTitle("版本更新").setMessage("确定要版本更新吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                SystemClock.sleep(1000);
                ToastUtil.showToast("已经是最新版本");
                dialog.dismiss();
            }
        })
                .show();
    }
    /**
     * Information dialog with one button that only dismisses it.
     */
    public void aboutMe(String actionMessage,String title){
        new QMUIDialog.MessageDialogBuilder(mActivity).setTitle(title).setMessage(actionMessage)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    private void showEditTextDialog() {
        // Declared final so the confirm listener can read the builder's EditText after the user
        // has typed.
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mActivity);
        builder.setTitle("投诉的内容或建议")
                .setPlaceholder("请输入投诉的内容或建议")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence text = builder.getEditText().getText();
                        // Empty input shows a prompt and leaves the dialog open; non-empty input
                        // waits 1.5 s, echoes the text in a toast, then closes the dialog.
                        if (text != null && text.length() > 0) {
                            SystemClock.sleep(1500);
                            ToastUtil.showToast("您的内容已收到: " + text);
                            dialog.dismiss();
                        } else {
                            ToastUtil.showToast("请输入投诉的内容或建议");
                        }
                    }
                });
        builder.show();
    }

}
