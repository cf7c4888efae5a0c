package androidx.navigation.common;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int action = 2130771970;
        public static final int argType = 2130772028;
        public static final int destination = 2130772349;
        public static final int enterAnim = 2130772404;
        public static final int exitAnim = 2130772415;
        public static final int launchSingleTop = 2130772598;
        public static final int mimeType = 2130772767;
        public static final int nullable = 2130772836;
        public static final int popEnterAnim = 2130772879;
        public static final int popExitAnim = 2130772880;
        public static final int popUpTo = 2130772881;
        public static final int popUpToInclusive = 2130772882;
        public static final int popUpToSaveState = 2130772883;
        public static final int restoreState = 2130772917;
        public static final int route = 2130772923;
        public static final int startDestination = 2130772996;
        public static final int uri = 2130773212;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] NavAction = {
                16842960, 2130772349, 2130772404, 2130772415, 2130772598,
                2130772879, 2130772880, 2130772881, 2130772882, 2130772883,
                2130772917
        };
        public static final int NavAction_android_id = 0;
        public static final int NavAction_destination = 1;
        public static final int NavAction_enterAnim = 2;
        public static final int NavAction_exitAnim = 3;
        public static final int NavAction_launchSingleTop = 4;
        public static final int NavAction_popEnterAnim = 5;
        public static final int NavAction_popExitAnim = 6;
        public static final int NavAction_popUpTo = 7;
        public static final int NavAction_popUpToInclusive = 8;
        public static final int NavAction_popUpToSaveState = 9;
        public static final int NavAction_restoreState = 10;

        public static final int[] NavArgument = {
                16842755, 16843245, 2130772028, 2130772836
        };
        public static final int NavArgument_android_defaultValue = 1;
        public static final int NavArgument_android_name = 0;
        public static final int NavArgument_argType = 2;
        public static final int NavArgument_nullable = 3;

        public static final int[] NavDeepLink = {
                16844014, 2130771970, 2130772767, 2130773212
        };
        public static final int NavDeepLink_android_autoVerify = 0;
        public static final int NavDeepLink_action = 1;
        public static final int NavDeepLink_mimeType = 2;
        public static final int NavDeepLink_uri = 3;

        public static final int[] NavGraphNavigator = {
                2130772996
        };
        public static final int NavGraphNavigator_startDestination = 0;

        public static final int[] Navigator = {
                16842753, 16842960, 2130772923
        };
        public static final int Navigator_android_label = 0;
        public static final int Navigator_android_id = 1;
        public static final int Navigator_route = 2;
    }
}
