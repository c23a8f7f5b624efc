package a.b.k;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AndroidX's AppCompatActivity under the generated name that the activities extend; the served
 * class does all the work.
 */
public class h extends AppCompatActivity {
}
