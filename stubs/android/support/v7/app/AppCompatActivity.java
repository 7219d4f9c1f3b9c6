// Stand-in for the support-library android.support.v7.app.AppCompatActivity, the base class of uCrop
// 2.2.0's UCropActivity (a pre-AndroidX AAR): lets the app build the crop screen's intent. The crop
// screen itself needs the rest of the support library and doesn't run here.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
