/*
 * Starts one fixed Activity class for a route, building an Intent from the RouteContext's Android
 * context, parameter Bundle and intent flags. When the context is an Activity, it applies the
 * configured transition animations and starts for a result; any other context gets a plain start.
 */
package com.zenlavel.android.route;

import android.app.Activity;
import android.content.Intent;

import com.zenlavel.android.common.Preconditions;

class ActivityModule implements RouteModule {
    private Class<? extends Activity> activityClass;

    public ActivityModule(Class<? extends Activity> activityClass) {
        Preconditions.checkNotNull(activityClass);
        this.activityClass = activityClass;
    }

    @Override
    public void run(RouteContext context) {
        startActivity(context);
    }

    private void startActivity(RouteContext context) {
        // Only an Activity can start for a result or override transitions, so any other context,
        // such as an application context, takes the plain path.
        if (context.getAndroidContext() instanceof Activity) {
            ((Activity) context.getAndroidContext()).overridePendingTransition(context.getActivityConfig().getEnterAnim(), context.getActivityConfig().getExitAnim());
            ((Activity) context.getAndroidContext()).startActivityForResult(createIntent(context, activityClass), context.getActivityConfig().getRequestCode());
        } else {
            // Request code and animations have no effect outside an Activity
            context.getActivityConfig().getRequestCode();
            if (context.getActivityConfig().getEnterAnim() == 0) {
                context.getActivityConfig().getExitAnim();
            }
            context.getAndroidContext().startActivity(createIntent(context, activityClass));
        }
    }

    /**
     * The route parameters become the Intent extras, and the config's flags are OR-ed onto the
     * Intent by addFlags.
     */
    private Intent createIntent(RouteContext context, Class<? extends Activity> klass) {
        Intent intent = new Intent(context.getAndroidContext(), klass);
        intent.putExtras(context.getParam());
        intent.addFlags(context.getActivityConfig().getIntentFlags());
        return intent;
    }
}
