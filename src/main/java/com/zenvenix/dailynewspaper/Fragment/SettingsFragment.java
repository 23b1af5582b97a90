/*
 * Builds the settings screen, where each row's click handler does one of the following: starts
 * another screen, switches the host activity's bottom navigation, deletes a folder of saved files
 * after confirmation, opens a store or share intent, or shows a dialog. No state is kept between
 * clicks. The two delete rows share popupDeleteAllFiles, which receives the prompt, the folder and
 * the completion message. Every dialog is built fresh from requireContext() each time.
 */
package com.zenvenix.dailynewspaper.Fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.zenvenix.dailynewspaper.DownloadsListActivity;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.AppUpdateInstaller;
import com.zenvenix.dailynewspaper.Utils.Constant;
import com.zenvenix.dailynewspaper.Utils.Constants;
import com.zenvenix.dailynewspaper.Utils.DirectoryCleaner;

import java.io.File;

/**
 * Settings tab: a list of rows, each opening a screen or running one action.
 */
public class SettingsFragment extends Fragment {

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.downloaded_papers_layout).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), DownloadsListActivity.class)));
        // The saved statuses are shown on the Statuses tab of the hosting activity.
        view.findViewById(R.id.downloaded_status_layout).setOnClickListener(v -> {
            // requireActivity() throws if the fragment is detached. The host layout must contain a
            // bottom_navigation view with an action_downloads item, and selecting it switches tabs
            // the same way a tap on the item would.
            BottomNavigationView bottomNavigation = requireActivity().findViewById(R.id.bottom_navigation);
            bottomNavigation.setSelectedItemId(R.id.action_downloads);
        });
        // The papers folder is whatever Constants.getAppRootDirectory resolves for this name, and
        // it is resolved anew on each tap.
        view.findViewById(R.id.delete_papers).setOnClickListener(v -> popupDeleteAllFiles(
                "Do you want to delete all the papers?",
                new File(Constants.getAppRootDirectory(requireContext(), "TNP News Papers")),
                "Saved PDFs are deleted successfully"));
        // Statuses are saved by ViewRecentStatusActivity under Download/<save_directory_name>.
        view.findViewById(R.id.delete_downloads).setOnClickListener(v -> popupDeleteAllFiles(
                "Do you want to delete all the saved statuses?",
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.save_directory_name)),
                "Saved statuses are deleted successfully"));
        view.findViewById(R.id.contact_us_layout).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), ContactUsActivity.class)));
        view.findViewById(R.id.privacy_policy_lay).setOnClickListener(v -> showPrivacyPolicy());
        view.findViewById(R.id.rate_layout).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens the store listing for this app's own package name through any app that handles
            // the view intent.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName()));
            startActivity(intent);
        });
        view.findViewById(R.id.share_app_item).setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is a leading newline, a line of text and the store link built from
            // the package name; no chooser is wrapped around it.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Let me recommend you this application" + "\n" +
                    "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });
        // A new installer is made on each tap, with a listener that ignores install-state changes,
        // so download progress is not followed here. Tapping again after the download finishes
        // reaches the DOWNLOADED branch and shows the restart snackbar.
        view.findViewById(R.id.check_for_update).setOnClickListener(v ->
                new AppUpdateInstaller(requireActivity(), AppUpdateManagerFactory.create(requireContext()), state -> {
                }).displayInAppUpdate());
        view.findViewById(R.id.about_us_item).setOnClickListener(v -> showAboutUs());
        return view;
    }

    /**
     * Yes empties the folder and shows the toast; No only closes the dialog.
     */
    private void popupDeleteAllFiles(String message, File dir, String doneMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(message);
        builder.setPositiveButton("Yes", (dialog, which) -> {
            // A missing folder skips the clean, and the toast is shown in either case.
            if (dir.exists()) {
                new DirectoryCleaner(dir).clean();
            }
            Toast.makeText(getActivity(), doneMessage, Toast.LENGTH_LONG).show();
        });
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    private void showPrivacyPolicy() {
        // Inflated without a parent because the dialog supplies the container.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.privacy_policy_lay, null);
        WebView webView = view.findViewById(R.id.privacy_policy_webview);
        ProgressBar progressBar = view.findViewById(R.id.privacy_policy_progressbar);
        // Hides the spinner in the same layout once the page finishes loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        // Because a WebViewClient is set, links load inside this view rather than being handed to
        // a browser.
        webView.loadUrl(Constant.BASE_URL + "privacy_policy.php");
        new AlertDialog.Builder(requireContext())
                .setView(view)
                .setNegativeButton("Close", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void showAboutUs() {
        // Left empty if the package lookup fails, so the dialog then reads "Version " with nothing
        // after it.
        String versionName = "";
        try {
            versionName = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage("Version " + versionName)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }
}
