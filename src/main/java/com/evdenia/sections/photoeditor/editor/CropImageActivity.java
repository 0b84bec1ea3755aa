package com.evdenia.sections.photoeditor.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import com.evdenia.sleeprelaxingmusic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The crop screen behind CropHelper: shows the image given as the intent's data with a crop frame
 * the user moves (drag inside) and resizes (drag a corner). Crop writes the framed part as PNG
 * into the app's files and returns its Uri under {@link #EXTRA_RESULT_URI}.
 */
public class CropImageActivity extends AppCompatActivity {

    public static final String EXTRA_RESULT_URI = "CROP_RESULT_URI";
    private static final int MAX_SIDE = 2048;

    private CropView cropView;
    private Bitmap image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = loadImage(getIntent().getData());
        if (image == null) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        cropView = new CropView(this, image);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText(R.string.crop);
        crop.setOnClickListener(v -> cropAndFinish());
        buttons.addView(cancel);
        buttons.addView(crop);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Decoded at most MAX_SIDE pixels on its longer side, and turned upright per its EXIF data. */
    private Bitmap loadImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int degrees = 0;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    degrees = new ExifInterface(in).getRotationDegrees();
                }
            } catch (Exception ignored) {
            }
            if (degrees != 0) {
                Matrix rotation = new Matrix();
                rotation.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    private void cropAndFinish() {
        try {
            RectF area = cropView.getCropInImage();
            int left = Math.max(0, Math.round(area.left));
            int top = Math.max(0, Math.round(area.top));
            int width = Math.min(image.getWidth() - left, Math.round(area.width()));
            int height = Math.min(image.getHeight() - top, Math.round(area.height()));
            Bitmap cropped = Bitmap.createBitmap(image, left, top, Math.max(1, width), Math.max(1, height));
            File dir = new File(getFilesDir(), "cropped");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("no crop directory");
            }
            File file = new File(dir, "crop_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Intent result = new Intent();
            result.putExtra(EXTRA_RESULT_URI, Uri.fromFile(file));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The image fitted into the view, with the crop frame over it. */
    static class CropView extends View {
        private static final int NONE = 0, MOVE = 1, TOP_LEFT = 2, TOP_RIGHT = 3, BOTTOM_LEFT = 4, BOTTOM_RIGHT = 5;

        private final Bitmap bitmap;
        private final RectF imageRect = new RectF();
        private final RectF cropRect = new RectF();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shadePaint = new Paint();
        private final float touchSlop;
        private int mode = NONE;
        private float lastX, lastY;

        CropView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setColor(Color.WHITE);
            framePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
            shadePaint.setColor(Color.argb(140, 0, 0, 0));
            touchSlop = 32 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            float dw = bitmap.getWidth() * scale;
            float dh = bitmap.getHeight() * scale;
            imageRect.set((w - dw) / 2f, (h - dh) / 2f, (w + dw) / 2f, (h + dh) / 2f);
            cropRect.set(imageRect);
            cropRect.inset(dw * 0.1f, dh * 0.1f);
        }

        /** The crop frame in the bitmap's own pixels. */
        RectF getCropInImage() {
            if (imageRect.width() <= 0) {
                return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            float scale = bitmap.getWidth() / imageRect.width();
            return new RectF((cropRect.left - imageRect.left) * scale, (cropRect.top - imageRect.top) * scale,
                    (cropRect.right - imageRect.left) * scale, (cropRect.bottom - imageRect.top) * scale);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, null, imageRect, null);
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
            canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
            canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mode = hit(x, y);
                    lastX = x;
                    lastY = y;
                    return mode != NONE;
                case MotionEvent.ACTION_MOVE:
                    drag(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                default:
                    mode = NONE;
                    return true;
            }
        }

        private int hit(float x, float y) {
            if (near(x, y, cropRect.left, cropRect.top)) return TOP_LEFT;
            if (near(x, y, cropRect.right, cropRect.top)) return TOP_RIGHT;
            if (near(x, y, cropRect.left, cropRect.bottom)) return BOTTOM_LEFT;
            if (near(x, y, cropRect.right, cropRect.bottom)) return BOTTOM_RIGHT;
            return cropRect.contains(x, y) ? MOVE : NONE;
        }

        private boolean near(float x, float y, float px, float py) {
            return Math.abs(x - px) < touchSlop && Math.abs(y - py) < touchSlop;
        }

        private void drag(float dx, float dy) {
            float min = touchSlop * 2;
            switch (mode) {
                case MOVE:
                    dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
                    dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
                    cropRect.offset(dx, dy);
                    break;
                case TOP_LEFT:
                    cropRect.left = clamp(cropRect.left + dx, imageRect.left, cropRect.right - min);
                    cropRect.top = clamp(cropRect.top + dy, imageRect.top, cropRect.bottom - min);
                    break;
                case TOP_RIGHT:
                    cropRect.right = clamp(cropRect.right + dx, cropRect.left + min, imageRect.right);
                    cropRect.top = clamp(cropRect.top + dy, imageRect.top, cropRect.bottom - min);
                    break;
                case BOTTOM_LEFT:
                    cropRect.left = clamp(cropRect.left + dx, imageRect.left, cropRect.right - min);
                    cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + min, imageRect.bottom);
                    break;
                case BOTTOM_RIGHT:
                    cropRect.right = clamp(cropRect.right + dx, cropRect.left + min, imageRect.right);
                    cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + min, imageRect.bottom);
                    break;
                default:
                    break;
            }
        }

        private static float clamp(float value, float min, float max) {
            return Math.max(min, Math.min(max, value));
        }
    }
}
