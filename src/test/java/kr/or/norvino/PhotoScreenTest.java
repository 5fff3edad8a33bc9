/*
 * Tests the photo screen of the first estimate and the temporary-photo screen under Robolectric
 * against the stub backend, acting as a user would. Tests sign in, may seed server photos through
 * direct OkHttp calls carrying the app's stored token, then open a screen and add photos with
 * addPhotos, which answers the kind dialog, the in-app picker and the camera or gallery app with
 * fake JPEGs. Uploads and deletes are checked twice: through the grids' adapter counts and through
 * the server's photo list and the files in the rule's upload folder. Dialogs are found by fragment
 * tag, and the main looper is idled or waited on after each click because responses arrive on
 * other threads.
 */
package kr.or.norvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import kr.or.norvino.dialog.PictureSelectDialog;
import kr.or.norvino.view.activity.MainActivity;
import kr.or.norvino.view.fragment.MainFragment;
import kr.or.norvino.view.tedpicker.MultiImagePickerActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Jobs 8-13: an estimate's photo screen and the temporary-photo screen, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreenTest {

    /**
     * The rule gives each test a fresh server and upload folder, so file and record counts start
     * from zero.
     */
    @Rule public Backend backend = new Backend();

    /** The first row of today's list in the sample data, and the test user's business number. */
    private static final String CAR = "10가4456", EST = "100001", BIZ = "1234567890", TEMP_CAR = "12가3456";
    /**
     * The start of the prompt shown when leaving a screen that holds photos not yet uploaded; it
     * is matched by prefix.
     */
    private static final String UNSENT = "전송하지 않은 사진이 있습니다.";
    /**
     * AlertDialog's button ids, under the names press takes.
     */
    private static final int OK = AlertDialog.BUTTON_POSITIVE, CANCEL = AlertDialog.BUTTON_NEGATIVE;
    /**
     * A client of the test's own, used to seed and read the server directly, outside the app.
     */
    private final OkHttpClient http = new OkHttpClient();
    private MainActivity main;

    /** FileProvider caches its roots for the process, while each test gets new app folders. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // The field is private and static, so it is made accessible and read with get(null) before
        // its map is cleared.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void photoScreenShowsServerPhotosInTheirKind() throws Exception {
        main = backend.signIn();
        // Two kind-13 photos and one kind-32 photo reach the server before the screen opens, so
        // its first load lists them.
        seed("13");
        seed("13");
        seed("32");
        openPhotoScreen();
        assertEquals(CAR + " 사진등록", title());
        RecyclerView kind13 = grid(R.id.view_add_photo_imgkind_13);
        assertEquals(2, count(kind13));
        // Each kind has its own section and grid, so the three seeds split as 2 and 1.
        assertEquals(1, count(grid(R.id.view_add_photo_imgkind_32)));
        // The server's thumbnail replaces the 50 px placeholder, cropped to fill its cell.
        ImageView thumb = itemAt(kind13, 0).findViewById(R.id.view_img_thumbnail);
        Backend.waitUntil(() -> thumb.getDrawable() != null
                && thumb.getDrawable().getIntrinsicWidth() == thumb.getWidth() && thumb.getWidth() != 50);
    }

    @Test
    public void cameraAndGalleryPicksJoinTheChosenKind() throws Exception {
        main = backend.signIn();
        openPhotoScreen();
        addPhotos(R.id.btn_save_photo_img_kind_11, "작업 전 사진 등록", 0);
        // Taken after the first add, so the check below catches observers that a second kind
        // button would leave on the activity.
        int observers = activityObservers();
        addPhotos(R.id.btn_save_photo_img_kind_20, "부품 사진 등록", 3);
        assertEquals("a kind button's observer goes with the screen", observers, activityObservers());
        assertEquals(1, count(grid(R.id.view_add_photo_imgkind_11)));
        assertEquals(3, count(grid(R.id.view_add_photo_imgkind_20)));

        // Backing out of the camera app cancels the picker: nothing is added, no file is kept.
        addPhotos(R.id.btn_save_photo_img_kind_12, "작업 중 사진 등록", -1);
        assertEquals(0, count(grid(R.id.view_add_photo_imgkind_12)));
        assertEquals(1, count(grid(R.id.view_add_photo_imgkind_11)));
        // Four files stay in the app's images folder: the kind-11 shot and the three gallery
        // picks; the cancelled shot leaves none.
        assertEquals(4, files(main.getFilesDir().toPath().resolve("images")));
    }

    @Test
    public void uploadSendsEachNewPhotoAndReloadsFromServer() throws Exception {
        main = backend.signIn();
        openPhotoScreen();
        // With nothing added, confirm only shows a notice and starts no upload, hence no progress
        // dialog after closing it.
        main.findViewById(R.id.btn_save_photo_confirm).performClick();
        Dialog notice = dialog("notice_dialog");
        assertEquals("새로 등록할 사진이 없습니다.", message(notice));
        press(notice, OK);
        assertFalse(progressShowing());

        addPhotos(R.id.btn_save_photo_img_kind_11, "작업 전 사진 등록", 0);
        // One camera shot in kind 11 plus two gallery picks in kind 20 make three uploads.
        addPhotos(R.id.btn_save_photo_img_kind_20, "부품 사진 등록", 2);
        int observers = activityObservers();
        main.findViewById(R.id.btn_save_photo_confirm).performClick();
        Dialog done = dialog("reg_dialog");
        assertEquals("the save button's observer goes with the screen", observers, activityObservers());
        assertEquals("사진 등록이 완료되었습니다.", message(done));
        JsonArray held = serverPhotos(); // every upload has finished once the dialog shows
        assertEquals(3, held.size());
        // Uploaded photos land under the business number, the estmst folder and the estimate ID,
        // with thumbnails in a thumb subfolder.
        Path dir = backend.uploadDir.resolve(BIZ + "/estmst/" + EST);
        for (JsonElement e : held) { // the camera shot went to kind 11, the gallery picks to 20
            String file = e.getAsJsonObject().get("ImgFileName").getAsString();
            BufferedImage stored = ImageIO.read(dir.resolve(file).toFile());
            // the camera was held turned: its shot is stored upright, 300x400, its thumbnail 150x200
            boolean shot = e.getAsJsonObject().get("ImgKind").getAsString().equals("11");
            // A 400x300 shot tagged to rotate by 90 degrees is stored 300 wide; a 320x240 pick
            // keeps its 320 width and gets a 200-wide thumbnail.
            assertEquals(shot ? 300 : 320, stored.getWidth());
            assertEquals(shot ? 150 : 200, ImageIO.read(dir.resolve("thumb/" + file).toFile()).getWidth());
        }

        press(done, OK);
        // Closing the completion dialog reloads the grids from the server: one photo in kind 11
        // and two in kind 20.
        Backend.waitUntil(() -> count(grid(R.id.view_add_photo_imgkind_11)) == 1
                && count(grid(R.id.view_add_photo_imgkind_20)) == 2);
        // The reloaded rows are the server's, so a second confirm has nothing new to send.
        main.findViewById(R.id.btn_save_photo_confirm).performClick();
        press(dialog("notice_dialog"), OK);
        // Still three records: the second confirm uploaded nothing.
        assertEquals(3, serverPhotos().size());
    }

    @Test
    public void deleteDropsLocalPickAndServerPhoto() throws Exception {
        main = backend.signIn();
        seed("01");
        openPhotoScreen();
        addPhotos(R.id.btn_save_photo_img_kind_01, "입고 사진 등록", 0);
        RecyclerView kind01 = grid(R.id.view_add_photo_imgkind_01);
        // One server photo plus one local shot; deleting index 1 leaves the server list at one, so
        // the local pick is at index 1 and the server photo at 0.
        assertEquals(2, count(kind01));

        // Cancel removes nothing.
        delete(kind01, 1, CANCEL);
        assertEquals(2, count(kind01));
        delete(kind01, 1, OK);
        assertEquals(1, count(kind01));
        // Deleting the local pick leaves the server's record in place.
        assertEquals(1, serverPhotos().size());
        delete(kind01, 0, OK);
        // Deleting the server photo goes through the server, so the grid empties only after a
        // response arrives.
        Backend.waitUntil(() -> count(kind01) == 0);
        assertEquals(0, serverPhotos().size());
    }

    @Test
    public void leavingPhotoScreenByToolbarOrSystemBack() throws Exception {
        main = backend.signIn();
        openPhotoScreen();
        // Opening the screen just fired a screen event; without the wait the toolbar's back event
        // would be dropped.
        waitOutEventGuard();
        main.findViewById(R.id.ll_toolbar_back).performClick();
        assertListShown();

        openPhotoScreen();
        addPhotos(R.id.btn_save_photo_img_kind_11, "작업 전 사진 등록", 0);
        main.onBackPressed();
        Dialog ask = dialog("Dialog");
        assertTrue(message(ask).startsWith(UNSENT));
        // OK uploads the unsent photo and stays on the screen, as the completion dialog, the
        // server count and the unchanged title show.
        press(ask, OK);
        press(dialog("reg_dialog"), OK);
        assertEquals(1, serverPhotos().size());
        assertEquals(CAR + " 사진등록", title());

        addPhotos(R.id.btn_save_photo_img_kind_13, "작업 후 사진 등록", 0);
        waitOutEventGuard();
        main.onBackPressed();
        // Cancel leaves without uploading: the server still holds one photo, not the kind-13 shot
        // as well.
        press(dialog("Dialog"), CANCEL);
        assertListShown();
        assertEquals(1, serverPhotos().size());
    }

    @Test
    public void tempPhotosUploadUnderCarNumberThenClear() throws Exception {
        main = backend.signIn();
        openTempScreen();
        assertEquals("임시 사진 등록", title());
        View confirm = main.findViewById(R.id.ll_save_temp_confirm);
        EditText carNo = main.findViewById(R.id.et_save_temp_car_no);
        RecyclerView photos = main.findViewById(R.id.rv_photo_list);
        // The temporary screen lays its photos out three to a row.
        assertEquals(3, ((GridLayoutManager) photos.getLayoutManager()).getSpanCount());

        addPhotos(R.id.btn_save_temp_add, "사진 등록", 0);
        assertEquals(1, count(photos));
        assertEquals(View.INVISIBLE, confirm.getVisibility());
        carNo.setText(TEMP_CAR);
        // The confirm row stays invisible with a photo but no car number, and shows once a number
        // is typed.
        assertEquals(View.VISIBLE, confirm.getVisibility());
        addPhotos(R.id.btn_save_temp_add, "사진 등록", 2);
        delete(photos, 0, OK);
        // 1 shot plus 2 picks is 3, less the one deleted, leaves 2.
        assertEquals(2, count(photos));

        int observers = activityObservers();
        confirm.performClick();
        Dialog done = dialog("reg_dialog");
        assertEquals("the confirm row's observer goes with the screen", observers, activityObservers());
        Path dir = backend.uploadDir.resolve(BIZ + "/temp/" + TEMP_CAR);
        // Temporary uploads go under the business number, a temp folder and the car number, each
        // photo with its thumbnail.
        assertEquals(2, files(dir));
        assertEquals(2, files(dir.resolve("thumb")));
        press(done, OK);
        assertEquals("", carNo.getText().toString());
        assertEquals(0, count(photos));
        // Closing the completion dialog resets the screen: car number cleared, grid empty, confirm
        // hidden again.
        assertEquals(View.INVISIBLE, confirm.getVisibility());

        addPhotos(R.id.btn_save_temp_add, "사진 등록", 0);
        waitOutEventGuard();
        main.onBackPressed();
        Dialog ask = dialog("Dialog");
        assertTrue(message(ask).startsWith(UNSENT));
        press(ask, CANCEL);
        assertListShown();
        // Still two files: cancelling the leave prompt uploaded nothing.
        assertEquals(2, files(dir));

        // A picture dialog shown with no kind takes the plain title.
        new PictureSelectDialog().show(main.getSupportFragmentManager(), "bare");
        // dialog_title holds the title the dialog shows; with no kind it is the plain one.
        assertEquals("사진 등록", ((TextView) dialog("bare").findViewById(R.id.dialog_title)).getText().toString());
        dialog("bare").dismiss();

        // The screen is rebuilt (the phone turned) while an upload runs: its answer must not crash the app.
        openTempScreen();
        ((EditText) main.findViewById(R.id.et_save_temp_car_no)).setText(TEMP_CAR);
        addPhotos(R.id.btn_save_temp_add, "사진 등록", 0);
        main.findViewById(R.id.ll_save_temp_confirm).performClick();
        // recreate destroys and rebuilds the activity while the upload request may still be in
        // flight.
        main.recreate();
        // Three regular files now, the earlier two plus this one, so the upload reached the server
        // despite the rebuild.
        Backend.waitUntil(() -> dir.toFile().listFiles(File::isFile).length == 3);
        Thread.sleep(500); // the answer reaches the main looper
        // Idling delivers the late answer to the rebuilt activity; the test passes if nothing
        // throws here.
        idle();
    }

    @Test
    public void refusedUploadsShowServerMessageAndKeepPicks() throws Exception {
        main = backend.signIn();
        // The server no longer knows the stored token, as after a server-side logout.
        prefs().edit().putString("token", "Bearer stale").commit();
        openPhotoScreen();
        addPhotos(R.id.btn_save_photo_img_kind_11, "작업 전 사진 등록", 0);
        // The stale token makes the server refuse the upload, and the local pick stays in its
        // grid.
        confirmRefused(R.id.btn_save_photo_confirm);
        assertEquals(1, count(grid(R.id.view_add_photo_imgkind_11)));

        openTempScreen();
        ((EditText) main.findViewById(R.id.et_save_temp_car_no)).setText(TEMP_CAR);
        addPhotos(R.id.btn_save_temp_add, "사진 등록", 0);
        confirmRefused(R.id.ll_save_temp_confirm);
        // The temporary screen keeps its pick after the refusal too.
        assertEquals(1, count(main.findViewById(R.id.rv_photo_list)));
    }

    private void openPhotoScreen() {
        // Row 0 of today's list is the CAR estimate, and its photo button opens the photo screen
        // for that estimate.
        itemAt(main.findViewById(R.id.rv_estmst), 0).findViewById(R.id.ll_estmst_save_photo).performClick();
        Backend.waitUntil(() -> main.findViewById(R.id.btn_save_photo_confirm) != null && !progressShowing()); // photos loaded
        // The toolbar back button shows on the photo screen; assertListShown checks it is GONE
        // again on the list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_toolbar_back).getVisibility());
    }

    private void openTempScreen() {
        main.findViewById(R.id.tv_nav_temp_save).performClick();
        // The drawer item is clicked without opening the drawer; the wait is for the temporary
        // screen's car-number field.
        Backend.waitUntil(() -> main.findViewById(R.id.et_save_temp_car_no) != null);
    }

    /**
     * Adds photos through the kind's dialog and the picker, answering the device's app: with 0 the camera
     * shoots a 400x300 JPEG, with n the gallery gives n 320x240 ones, with -1 the camera app is backed out of.
     */
    private void addPhotos(int buttonId, String title, int galleryCount) throws IOException {
        main.findViewById(buttonId).performClick();
        Dialog choice = dialog("Dialog");
        assertEquals(title, ((TextView) choice.findViewById(R.id.dialog_title)).getText().toString());
        // A positive count chooses the gallery; 0 and -1 both go through the camera.
        choice.findViewById(galleryCount > 0 ? R.id.ll_dialog_select_gallery : R.id.ll_dialog_select_camera).performClick();
        idle();
        // Robolectric only records started activities, so the picker's intent is taken here and
        // the picker is built by hand from it.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MultiImagePickerActivity.class.getName(), pick.getComponent().getClassName());
        MultiImagePickerActivity picker = Robolectric.buildActivity(MultiImagePickerActivity.class, pick).setup().get();
        // The picker in turn asks the camera or the gallery for a result; picked stays null for
        // the camera, whose output goes to the URI it supplied.
        Intent app = shadowOf(picker).getNextStartedActivityForResult().intent, picked = null;
        if (galleryCount <= 0) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, app.getAction());
            // Writes the turned 400x300 shot to the picker's EXTRA_OUTPUT URI through the content
            // resolver, as a camera app would.
            try (OutputStream out = picker.getContentResolver().openOutputStream(app.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(turnedJpeg(400, 300));
            }
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, app.getAction());
            assertTrue(app.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
            ClipData clip = null;
            for (int i = 0; i < galleryCount; i++) {
                Uri uri = Uri.parse("content://media/external/images/media/" + (100 + i));
                // Each pick gets its own content URI, registered with the shadow resolver so
                // reading it yields a 320x240 JPEG.
                shadowOf(picker.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg(320, 240)));
                // The first URI creates the ClipData and the rest are added as items, the shape a
                // multiple selection comes back in.
                if (clip == null) clip = ClipData.newRawUri("", uri);
                else clip.addItem(new ClipData.Item(uri));
            }
            picked = new Intent();
            picked.setClipData(clip);
        }
        // -1 answers RESULT_CANCELED, as backing out of the camera app does.
        int result = galleryCount < 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        shadowOf(picker).receiveResult(app, result, picked);
        assertTrue(picker.isFinishing());
        assertEquals(result, shadowOf(picker).getResultCode());
        // The picker finishes with the same code, and its result intent is then delivered to the
        // main activity as the answer to the picker request.
        shadowOf(main).receiveResult(pick, result, shadowOf(picker).getResultIntent());
        idle();
    }

    private void delete(RecyclerView grid, int position, int button) {
        // view_img_del is the row's delete control; delete_dialog asks before anything is removed.
        itemAt(grid, position).findViewById(R.id.view_img_del).performClick();
        Dialog ask = dialog("delete_dialog");
        assertEquals("선택한 사진을 삭제하시겠습니까?", message(ask));
        press(ask, button);
    }

    /** Clicks an upload button; the server's refusal shows as a toast, the progress goes, no completion. */
    private void confirmRefused(int buttonId) {
        // Waiting for the count to grow rather than for a text keeps an earlier toast from
        // matching.
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(buttonId).performClick();
        Backend.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("인증 정보가 올바르지 않습니다. 다시 로그인해 주세요.", ShadowToast.getTextOfLatestToast());
        assertFalse(progressShowing());
        // No completion dialog shows the refusal stopped the flow before the success step.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("reg_dialog"));
    }

    private void assertListShown() {
        Backend.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MainFragment);
        assertEquals("견적 목록", title());
        assertEquals(View.GONE, main.findViewById(R.id.ll_toolbar_back).getVisibility());
    }

    /** MainActivity's screen events drop a value within 2 s (wall clock) of the previous one. */
    private static void waitOutEventGuard() throws InterruptedException {
        // 2100 ms leaves a margin over the 2 s window.
        Thread.sleep(2100);
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.tv_toolbar_title)).getText().toString();
    }

    private RecyclerView grid(int sectionId) {
        // Every kind section includes its own rv_photo_list, so the lookup starts from the
        // section's view.
        return main.findViewById(sectionId).findViewById(R.id.rv_photo_list);
    }

    private static int count(RecyclerView grid) {
        // A grid without an adapter yet counts as empty.
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    private static View itemAt(RecyclerView grid, int position) {
        Backend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets a layout pass run
            return grid.findViewHolderForAdapterPosition(position) != null;
        });
        // Looked up again after the wait; the holder found inside the lambda is not kept.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog of the dialog fragment with the tag, once it shows. */
    private Dialog dialog(String tag) {
        Backend.waitUntil(() -> {
            DialogFragment f = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
            // The fragment can exist before its dialog is created or shown, so all three
            // conditions must hold.
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Runs what the click posted to the main looper before the caller goes on.
        idle();
    }

    /** Whether BaseActivity's progress dialog is up. */
    private static boolean progressShowing() {
        // The progress dialog is found by its progressBar view among the shown dialogs, since
        // these tests never hold a reference to it.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.progressBar) != null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return main.getSharedPreferences("NorviNo.0", Activity.MODE_PRIVATE);
    }

    /** A request as the signed-in app sends it, with the token it stored. */
    private Request.Builder request(String path) {
        // Carries the token the app stored at sign-in, so direct calls act as the signed-in user,
        // or are refused once that token is replaced.
        return new Request.Builder().url(backend.server.baseUrl() + path).header("Authorization", prefs().getString("token", ""));
    }

    /** Uploads a 400x300 photo of the kind for the first estimate straight to the server. */
    private void seed(String kind) throws IOException {
        // The upload info names the first estimate, its car and the photo kind.
        String info = String.format("{\"estMstID\":\"%s\",\"carNo\":\"%s\",\"imgKind\":\"%s\"}", EST, CAR, kind);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("uploadInfo", info)
                .addFormDataPart("uploadFile", "seed.jpg", RequestBody.create(jpeg(400, 300), MediaType.parse("image/jpeg"))).build();
        try (Response response = http.newCall(request("/imgmang/mngrUpload").post(body).build()).execute()) {
            // A reply with statusCode 0 is taken as success.
            assertTrue(response.body().string().contains("\"statusCode\":\"0\""));
        }
    }

    /** The first estimate's photo records as the server lists them. */
    private JsonArray serverPhotos() throws IOException {
        try (Response response = http.newCall(request("/imgmang/getImgMang?carno=" + CAR + "&estmstid=" + EST).build()).execute()) {
            // The records sit in the response's data array.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("data");
        }
    }

    private static long files(Path dir) throws IOException {
        try (Stream<Path> list = Files.list(dir)) {
            // Only regular files count, so a thumb subfolder beside the photos is left out.
            return list.filter(Files::isRegularFile).count();
        }
    }

    /** A camera shot taken with the phone turned: a JPEG whose EXIF orientation says to rotate it by 90 degrees. */
    private static byte[] turnedJpeg(int width, int height) throws IOException {
        // ExifInterface edits a file in place, so the JPEG is written to a temporary file, tagged
        // and read back.
        File file = File.createTempFile("shot", ".jpg");
        Files.write(file.toPath(), jpeg(width, height));
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return Files.readAllBytes(file.toPath());
    }

    /** Observers on the main screen's own lifecycle, which lives as long as the activity. */
    private int activityObservers() {
        // Cast to LifecycleRegistry, the activity lifecycle's usual type, to read its observer
        // count.
        return ((LifecycleRegistry) main.getLifecycle()).getObserverCount();
    }

    private static byte[] jpeg(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank image of the given size encoded as JPEG; the tests rely only on its dimensions.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }
}
