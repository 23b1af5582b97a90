/*
 * Lists the image and video files of a folder the user picked in a grid and opens them on tap.
 * setUpGridView reads the saved tree URI; with none it shows a dialog whose grant button launches
 * the system folder picker. The picker's result takes a persistable read grant, stores the URI in
 * SharedPreferences and lists again. Listing runs on AppContainer's io thread, and the result is
 * posted to the main thread, where showStatuses replaces the two parallel lists and sets a new
 * adapter. This happens each time the tab becomes visible, so new files appear whenever it is
 * shown.
 */
package com.zenvenix.dailynewspaper.status_saver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zenvenix.dailynewspaper.AppContainer;
import com.zenvenix.dailynewspaper.HomeActivityNew;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.StatusVideoPlayActivity;
import com.zenvenix.dailynewspaper.Utils.IntentConstants;
import com.zenvenix.dailynewspaper.status_saver.recent_status.ViewRecentStatusActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Statuses tab: the images and videos in the WhatsApp statuses folder the user granted access to
 * through the system folder picker. The granted folder is remembered across launches.
 */
public class StatusSaverFragment extends Fragment {
    /**
     * Preferences file and key holding the chosen folder's tree URI as a string; once it is
     * stored, the access dialog is no longer shown.
     */
    private static final String PREFS_NAME = "status_saver";
    private static final String TREE_URI = "tree_uri";
    /**
     * Given to the picker as the folder to open first; the user may still pick any folder, and
     * whatever is picked is stored.
     */
    private static final Uri STATUSES_FOLDER = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");

    private GridView gridView;
    // Parallel lists over the shown statuses, in folder order.
    private final ArrayList<Uri> statusUris = new ArrayList<>();
    /**
     * videoFlags.get(i) tells whether statusUris.get(i) is an .mp4; showStatuses always replaces
     * both lists together.
     */
    private final ArrayList<Boolean> videoFlags = new ArrayList<>();

    /**
     * Registered as a field initializer so it exists before the fragment is created.
     */
    private final ActivityResultLauncher<Uri> openStatusesFolder = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(),
            uri -> {
                // A cancelled picker gives null and changes nothing, so the dialog appears again
                // the next time the tab is shown.
                if (uri != null) {
                    try {
                        // The persistable grant lets the stored URI be read after a restart; a
                        // refusal is only logged and the URI is stored anyway.
                        requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    getPreferences().edit().putString(TREE_URI, uri.toString()).apply();
                    setUpGridView();
                }
            });

    public StatusSaverFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frags_recent, container, false);
        gridView = view.findViewById(R.id.grid_view);
        // Grid positions index statusUris and videoFlags directly, since the adapter shows them in
        // the same order.
        gridView.setOnItemClickListener((parent, v, position, id) -> openStatus(position));
        gridView.setOnItemLongClickListener((parent, v, position, id) -> playVideo(position));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // HomeActivityNew adds every tab hidden, so the folder is read when the tab is shown.
        if (!isHidden()) {
            setUpGridView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setUpGridView();
        }
    }

    private SharedPreferences getPreferences() {
        return requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Without a granted folder this asks for one first. Otherwise the folder is listed on the io
     * thread and the grid is filled on the main thread.
     */
    public void setUpGridView() {
        // Reached from the picker result and from tab changes, which can come before the view
        // exists or after the fragment has lost its context; then nothing happens.
        if (getContext() == null || gridView == null) {
            return;
        }
        String treeUri = getPreferences().getString(TREE_URI, null);
        if (treeUri == null) {
            showAccessFolderPopup();
            return;
        }
        // The application context is used because the background task can outlive the fragment.
        Context context = requireContext().getApplicationContext();
        AppContainer.getInstance().ioThread.post(() -> {
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<Boolean> videos = new ArrayList<>();
            DocumentFile pickedDir = DocumentFile.fromTreeUri(context, Uri.parse(treeUri));
            if (pickedDir != null) {
                // listFiles queries the document provider for every child, which is why this runs
                // on the io thread.
                for (DocumentFile file : pickedDir.listFiles()) {
                    String name = file.getName();
                    if (name == null) {
                        continue;
                    }
                    // Lower-casing lets IMG.JPG match as well as img.jpg; files without a name or
                    // with any other extension are skipped.
                    name = name.toLowerCase();
                    if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".mp4")) {
                        uris.add(file.getUri());
                        // Only .mp4 counts as video, and both lists are filled in the same step,
                        // so their indexes stay matched.
                        videos.add(name.endsWith(".mp4"));
                    }
                }
            }
            // The lists and the grid are only changed on the main thread.
            AppContainer.getInstance().mainThreadHandler.post(() -> showStatuses(uris, videos));
        });
    }

    private void showStatuses(List<Uri> uris, List<Boolean> videos) {
        // The fragment's own lists are refilled from the worker's copies, and a new adapter is set
        // so the grid reads them afresh.
        statusUris.clear();
        statusUris.addAll(uris);
        videoFlags.clear();
        videoFlags.addAll(videos);
        gridView.setAdapter(new StatusGridAdapter());
        // The toast is skipped if the fragment lost its context while the listing ran.
        if (statusUris.isEmpty() && getContext() != null) {
            Toast.makeText(getContext(), "No statuses found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the pager over the statuses of the tapped one's kind (images or videos), at its place
     * in that list, because the pager shares and reposts every page under one MIME type.
     */
    private void openStatus(int position) {
        HomeActivityNew.adStatusClick++;
        boolean video = videoFlags.get(position);
        ArrayList<Uri> sameKind = new ArrayList<>();
        for (int i = 0; i < statusUris.size(); i++) {
            // video is a primitive, so the Boolean is unboxed and compared by value.
            if (videoFlags.get(i) == video) {
                sameKind.add(statusUris.get(i));
            }
        }
        Intent intent = new Intent(getActivity(), ViewRecentStatusActivity.class);
        intent.putExtra("TYPE", video ? "VIDEOS" : "IMAGES");
        // Uri is Parcelable, not Serializable, so the list goes in as a parcelable list; the
        // ArrayList itself is Serializable, so getSerializableExtra reads it back.
        intent.putParcelableArrayListExtra(IntentConstants.FILE_PATH_LIST, sameKind);
        // The tapped item's index in the filtered list: with statuses [image, video, image, video]
        // and a tap on position 3, sameKind holds the two videos and Position is 1.
        intent.putExtra("Position", sameKind.indexOf(statusUris.get(position)));
        startActivity(intent);
    }

    /**
     * A long press on a video plays it full screen in StatusVideoPlayActivity.
     */
    private boolean playVideo(int position) {
        // Returning false for an image leaves the long press unhandled.
        if (!videoFlags.get(position)) {
            return false;
        }
        Intent intent = new Intent(getActivity(), StatusVideoPlayActivity.class);
        intent.putExtra("video_uri", statusUris.get(position).toString());
        startActivity(intent);
        return true;
    }

    private void showAccessFolderPopup() {
        // Inflated without a parent because the dialog provides the window.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.req_access_folder_popup, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(view)
                .create();
        // Cancel only closes the dialog; nothing is stored, so it opens again the next time the
        // grid is set up.
        view.findViewById(R.id.cancel_popup).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.grant_permission).setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog closes before the picker opens, and the picker's result arrives in the
            // openStatusesFolder callback.
            openStatusesFolder.launch(STATUSES_FOLDER);
        });
        dialog.show();
    }

    /**
     * Reads the fragment's lists directly, so it is replaced whenever they change, as showStatuses
     * does.
     */
    class StatusGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return statusUris.size();
        }

        @Override
        public Object getItem(int position) {
            return statusUris.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Grid cells are reused, so every field is set on each call, including hiding the
                // video badge for images.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recents_grid_item, parent, false);
            }
            ImageView imgTheme = convertView.findViewById(R.id.img_theme);
            ImageView isVideo = convertView.findViewById(R.id.isVideo);
            // Glide cancels any load still running for a reused image view before starting this
            // one.
            Glide.with(parent.getContext()).load(statusUris.get(position)).into(imgTheme);
            isVideo.setVisibility(videoFlags.get(position) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
