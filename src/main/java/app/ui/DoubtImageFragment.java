/*
 * Lets the user pick or photograph an image for a doubt, preview it and act on it, with a lock
 * overlay when the "isPurchased" argument is "0". onCreateView binds the layout by hand into a
 * ContentBinding that every later method reads, so it must run first. onViewCreated applies the
 * lock state, registers four activity-result launchers, requests storage permission and wires the
 * four buttons to callback objects. When a crop activity returns successfully, onActivityResult
 * swaps the option buttons for the preview, shows the cropped bitmap and stores it Base64-encoded
 * in shared preferences. compressBitmap and saveCompressedImage shrink and JPEG-encode bitmaps,
 * either to a Base64 string or into the device image store.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.sankalpclasses.R;
import com.theartofdev.edmodo.cropper.CropImage;
import app.dispatch.RefreshListener;
import app.databinding.ContentBinding;
import app.ui.list.ClickDispatcher2;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class DoubtImageFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;

    public ContentBinding binding;
    /**
     * JPEG quality on the 0 to 100 scale, used by saveCompressedImage; compressBitmap takes its
     * quality as a parameter instead.
     */
    public final int compressQuality = 70;
    /**
     * Budget in pixels (width times height), not bits or bytes, above which compressBitmap scales
     * an image down.
     */
    public final double maxPixelCount = 300_000;

    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> pickImageLauncher;
    public ActivityResultLauncher<Intent> takePhotoLauncher;

    public String photoPath;
    public Uri photoUri;
    /**
     * Raw "isPurchased" argument string; isLocked treats exactly "0" as locked.
     */
    public String purchaseFlag;

    /**
     * Reads the pixel cap from the given fragment, so it can be static yet follow that instance's
     * maxPixelCount; the bitmap is always re-encoded as JPEG, scaled or not.
     */
    public static Pair<String, Bitmap> compressBitmap(DoubtImageFragment fragment, Bitmap imageBitmap, int quality) throws IOException {
        double total_bits;
        ByteArrayOutputStream out_img = new ByteArrayOutputStream();
        double width = (double) imageBitmap.getWidth();
        double height = (double) imageBitmap.getHeight();

        // Despite its name, total_bits is a pixel count, compared against the pixel budget.
        total_bits = width * height;
        if(total_bits > fragment.maxPixelCount){
            // Scale both sides so the image has at most maxPixelCount pixels
            double scale = Math.sqrt(fragment.maxPixelCount / total_bits);
            // Example: 1000 x 600 is 600,000 pixels, scale is sqrt(0.5), about 0.7071, giving 707
            // x 424 = 299,768 pixels; the truncating int casts keep the result at or just under
            // the cap, and filter=true smooths the downscale.
            imageBitmap = Bitmap.createScaledBitmap(imageBitmap, (int)(width * scale), (int)(height * scale), true);
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out_img);
        } else{
            // Images already within the cap keep their size and are only re-encoded at the given
            // quality.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out_img);
        }
        if ((Object) out_img instanceof FileOutputStream) {
            out_img.close();
        }
        byte[] imgByte = out_img.toByteArray();
        // The pair holds the Base64 text of the JPEG bytes and the bitmap that was actually
        // encoded, which is the new scaled copy when scaling happened.
        return new Pair<>(Base64.encodeToString(imgByte, 0), imageBitmap);
    }

    public Uri saveCompressedImage(Bitmap finalBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        finalBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bytes);
        // insertImage encodes finalBitmap itself into the MediaStore images collection; the
        // millisecond suffix gives each saved copy a distinct title, and requireActivity throws if
        // the fragment is detached.
        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), finalBitmap, "Compressed_" + System.currentTimeMillis(), null);
        // The content URI string returned by the store is parsed back into a Uri for the caller.
        return Uri.parse(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int requestCode2 = 203;
        // Only results for request code 203 are handled here; every other code goes to the
        // superclass alone.
        if (requestCode == requestCode2) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // -1 is Activity.RESULT_OK, so the preview is shown only for a completed crop.
            if (resultCode == -1) {
                this.binding.preview.setVisibility(View.VISIBLE);
                this.binding.optionsLayout.setVisibility(View.GONE);
                // The stream is opened on the cropped image's Uri and closed by try-with-resources
                // even if decoding fails.
                try (InputStream inputStream = requireActivity().getContentResolver().openInputStream(result.getUri())) {
                    Bitmap selectedImage = BitmapFactory.decodeStream(inputStream);
                    this.binding.previewImage.setImageBitmap(selectedImage);
                    // Overwrites any earlier image under the same key; apply writes the change
                    // asynchronously.
                    sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.encodeBitmap(selectedImage)).apply();
                } catch (IOException e) {
                    // The IOException leaves through rethrow as the same checked exception,
                    // unwrapped, even though this override declares none.
                    throw rethrow(e);
                }
            } else if (resultCode == 204) {
                // For result code 204 the only action is a null check, which throws if the crop
                // returned no result.
                Objects.requireNonNull(result);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false, so the framework attaches the returned
        // root; the fragment's own inflater is used rather than the parameter.
        View view = getLayoutInflater().inflate(R.layout.fragment_live_doubts, null, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // required view absent; bottom_layout is only checked for presence and is not kept in the
        // binding.
        int missingId = R.id.bottom_layout;
        if (ViewBindings.findChildViewById(view, R.id.bottom_layout) != null) {
            missingId = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
            if (layout != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) ViewBindings.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    missingId = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.options_layout);
                    if (optionsLayout != null) {
                        missingId = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton) ViewBindings.findChildViewById(view, R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                            missingId = R.id.preview;
                            RelativeLayout preview = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.preview);
                            if (preview != null) {
                                missingId = R.id.preview_image;
                                ImageView previewImage = (ImageView) ViewBindings.findChildViewById(view, R.id.preview_image);
                                if (previewImage != null) {
                                    missingId = R.id.retry;
                                    Button retry = (Button) ViewBindings.findChildViewById(view, R.id.retry);
                                    if (retry != null) {
                                        missingId = R.id.take_photo;
                                        ImageButton takePhoto = (ImageButton) ViewBindings.findChildViewById(view, R.id.take_photo);
                                        if (takePhoto != null) {
                                            missingId = R.id.upload;
                                            Button upload = (Button) ViewBindings.findChildViewById(view, R.id.upload);
                                            if (upload != null) {
                                                // The layout's root view must be a RelativeLayout or
                                                // this cast throws.
                                                RelativeLayout root = (RelativeLayout) view;
                                                this.binding = new ContentBinding(root, layout, lock, optionsLayout,
                                                        pickFromGallery, preview, previewImage, retry, takePhoto, upload, 1);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public boolean isLocked() {
        // The emptiness check runs first, so equals is only reached for a non-empty flag; any
        // value other than "0" leaves the content unlocked.
        return !AppUtils.isEmpty(purchaseFlag) && purchaseFlag.equals("0");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws when no arguments were set; the catch then leaves purchaseFlag
        // unset, so the screen counts as unlocked.
        try {
            purchaseFlag = requireArguments().getString("isPurchased");
        } catch (Exception ignored) {
        }

        // When locked, the lock icon shows and the content is dimmed to 60% opacity; the buttons
        // below are still wired either way.
        if (isLocked()) {
            this.binding.lock.setVisibility(View.VISIBLE);
            this.binding.layout.setAlpha(0.6f);
        } else {
            this.binding.lock.setVisibility(View.GONE);
            this.binding.layout.setAlpha(1.0f);
        }

        // All launchers are registered here, before the fragment is started, because
        // registerForActivityResult throws once the fragment has reached STARTED.
        readStoragePermission = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new DoubtResultCallback(this, 0)
        );

        cameraPermission = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new com.amplifyframework.devmenu.ListRefreshListener(this, 22)
        );

        // Registered with the TakePicture contract, so it is launched with a target Uri and
        // reports a boolean success.
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                new RefreshListener(this, 22)
        );

        // Registered with StartActivityForResult, so it is launched with an Intent and returns an
        // ActivityResult.
        takePhotoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new DoubtResultCallback(this, 1)
        );

        // Runs on every view creation, so the permission request repeats each time the view is
        // rebuilt.
        AppUtils.requestStoragePermission(readStoragePermission);

        // takePhoto and upload share one listener class and differ only by the integer passed in.
        binding.takePhoto.setOnClickListener(new DoubtActionClickListener(this, 0));

        binding.pickFromGallery.setOnClickListener(new ClickDispatcher2(this, 25));

        binding.retry.setOnClickListener(new FragmentClickListener(this, 2));

        binding.upload.setOnClickListener(new DoubtActionClickListener(this, 1));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(e) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

}
