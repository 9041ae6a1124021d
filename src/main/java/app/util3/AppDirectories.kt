/*
 * A companion object holds app-wide constants: several enums, a path under the external storage
 * root, fixed web and video addresses, permission messages and two address functions. The vals are
 * initialized once, when the companion is first accessed. appBasicUrl instead builds a
 * GenericDataProviderImpl on every call and reads its refreshToken, so its result follows the
 * current stored value.
 */
package app.util3

import android.os.Environment
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl

class AppDirectories {
    companion object AuthOption {

        /**
         * value gives each order a fixed Int from 1 to 6, one above its ordinal; for example,
         * SORT_BY_NAME has ordinal 0 and value 1.
         */
        enum class SortOrder(val value:Int) {
            SORT_BY_NAME(1),
            SORT_BY_BIG_TO_SMALL(2),
            SORT_BY_SMALL_TO_BIG(3),
            SORT_BY_MOD_TIME_RECENT(4),
            SORT_BY_MOD_TIME_LAST(5),
            SORT_BY_NAME_DESC(6)
        }

        enum class LoginMethod {
            /**
             * Each constant overrides toString with a lower-case word, so NORMAl, spelled as it
             * stands, prints "normal".
             */
            NORMAl {
                override fun toString(): String {
                    return "normal"
                }
            },
            FACEBOOK {
                override fun toString(): String {
                    return "facebook"
                }
            },
            GOOGLE {
                override fun toString(): String {
                    return "google"
                }
            },
            GUEST {
                override fun toString(): String {
                    return "guest"
                }
            }
        }

        /**
         * There is no toString override here, so printing a constant gives its name, such as
         * "SHARE_AND_DELETE".
         */
        enum class DeleteMode {
            NORMAL,
            SHARE_AND_DELETE,
            JUST_DELETE
        }

        /**
         * toString gives the lower-case text, so DOCX becomes "docx"; ALL becomes "all", which
         * names no single format.
         */
        enum class DocumentFormat {
            PDF {
                override fun toString(): String {
                    return "pdf"
                }
            },
            DOC {
                override fun toString(): String {
                    return "doc"
                }
            },
            DOCX {
                override fun toString(): String {
                    return "docx"
                }
            },
            PPT {
                override fun toString(): String {
                    return "ppt"
                }
            },
            PPTX {
                override fun toString(): String {
                    return "pptx"
                }
            },
            XLS {
                override fun toString(): String {
                    return "xls"
                }
            },
            XLSX {
                override fun toString(): String {
                    return "xlsx"
                }
            },
            EPUB {
                override fun toString(): String {
                    return "epub"
                }
            },
            ALL {
                override fun toString(): String {
                    return "all"
                }
            }
        }

        // Individual files directory
        private val userImage = Environment.getExternalStorageDirectory().toString() + "/Acmeapp/user_image.png"
        /**
         * The path is built once from the external storage root and ends with a slash, so a file
         * name can be appended directly.
         */
        val cyviRenDirectory = Environment.getExternalStorageDirectory().toString() + "/Acmeapp/CyviRen/"

        val configVersion = 1

        /**
         * These fixed page addresses are plain vals, not const, and are read through the
         * companion.
         */
        val copyrightNoticeUrl = "https://acmeapp.example/copyright-notice/"
        val contactUrl = "https://acmeapp.example/app-contact"
        val earnMoneyUrl = "https://acmeapp.example/ways-to-earn-money-with-acmeapp-short-videos/"
        val tutorialUrl = "https://acmeapp.example/app-tutorial"
        // The app's own base address, as its settings hold it (GenericDataProvider.refreshToken).
        fun appBasicUrl(): String = GenericDataProviderImpl(MagtappApplication.getAppContext()).refreshToken
        // The page the settings screen's privacy-policy row opens.
        fun getPrivacyPolicyUrl() = "https://www.app.example/app-privacy-policy/"
        /**
         * The permission messages are fixed English text, not resources, so they are not
         * localized.
         */
        val permissionDeniedMessage = "Permissions denied by User."
        val permissionGrantedMessage = "Thanks for Giving Permissions."

        /**
         * Each tutorial has one fixed video address, and all of them sit under the same media
         * path.
         */
        val webPageListeningTutorialUrl = "https://media.acmeapp.example/app_video/lighter/Web Page Listening Tutorial.mp4"
        val documentTranslationTutorialUrl = "https://media.acmeapp.example/app_video/lighter/Document Translation Tutorial.mp4"
        val modeOnTutorialUrl = "https://media.acmeapp.example/app_video/lighter/Acmeapp Mode On Tutorial.mp4"
        val modeOffTutorialUrl = "https://media.acmeapp.example/app_video/lighter/Acmeapp Mode Off Tutorial.mp4"
        val imageDictionaryTutorialUrl = "https://media.acmeapp.example/app_video/lighter/Image Dictionary Tutorial.mp4"
        val adBlockerTutorialUrl = "https://media.acmeapp.example/app_video/lighter/Ad Blocker Tutorial.mp4"
    }
}
