// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2.RxPermissions), which no registry
// here serves: asks the system through a headless fragment of the activity and emits each
// permission's answer; a permission already granted is emitted granted at once. Only the members
// that the app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The library answers a permission revoked by policy as denied without asking. This stub asks
     * for every permission that is not yet granted.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                } else {
                    toAsk.add(permission);
                }
            }
            if (!toAsk.isEmpty()) {
                answers.add(fragment().ask(toAsk));
            }
            // Answers come out granted-first. With A not granted and B granted, this stub emits B
            // then A, while the library keeps the order of the arguments.
            return Observable.concat(answers);
        });
    }

    private RequestFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.logging = logging;
        return fragment;
    }

    /** Headless fragment that holds the permission request and hands each answer to its subject. */
    public static class RequestFragment extends Fragment {
        private final Map<String, AsyncSubject<Permission>> pending = new HashMap<>();
        boolean logging;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        Observable<Permission> ask(List<String> permissions) {
            List<Observable<Permission>> answers = new ArrayList<>();
            for (String permission : permissions) {
                AsyncSubject<Permission> subject = pending.get(permission);
                if (subject == null) {
                    subject = AsyncSubject.create();
                    pending.put(permission, subject);
                }
                answers.add(subject);
            }
            if (logging) {
                Log.d(TAG, "requesting " + permissions);
            }
            launcher.launch(permissions.toArray(new String[0]));
            return Observable.concat(answers);
        }

        private void onResult(Map<String, Boolean> result) {
            for (String name : new ArrayList<>(pending.keySet())) {
                boolean granted = Boolean.TRUE.equals(result.get(name));
                if (logging) {
                    Log.d(TAG, "onResult " + name + " granted=" + granted);
                }
                AsyncSubject<Permission> subject = pending.remove(name);
                subject.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
                subject.onComplete();
            }
        }
    }
}
