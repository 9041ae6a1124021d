/*
 * Builds the lists of shortcut sections that the app offers as top sites, from entries written
 * directly into the code. One method returns a fixed catalog of NewTopSiteSection groups, each
 * pairing a title with NewsSite entries, a color string and a drawable resource. The other returns
 * TopSiteSection groups of Site entries and decides whether a caller-supplied list of most visited
 * sites leads them. The two methods share no state and neither calls the other, so they may be
 * called in any order and any number of times. Every call allocates new lists, so a caller may
 * reorder or edit a result without changing what later calls return.
 */
package app.ixnora

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.NewTopSiteSection
import com.quanetia.magtapp.data.db.model.NewsSite
import com.quanetia.magtapp.data.db.model.Site
import com.quanetia.magtapp.data.db.model.TopSiteSection

/**
 * Declared as an object, so there is a single instance, and it keeps no fields. All results come
 * from the literals inside the two methods. Nothing in this object reads from storage or the
 * network, so only an edit to this code changes what the methods return.
 */
object TopSiteCatalog {

    /**
     * Takes no input and always yields the same eight sections in the same order, rebuilt from
     * scratch on each call. The returned ArrayList is mutable, so code that, for example, removes
     * a section before showing it affects only its own copy. Nothing here removes duplicates. A
     * site listed in two sections, such as the first Top10 entry and the second Shopping entry,
     * ends up as two separate NewsSite objects built from equal arguments.
     */
    fun defaultSections(): ArrayList<NewTopSiteSection> {
        // Each NewTopSiteSection is built positionally from a title, a list of NewsSite values, a
        // color written as a six-digit "#" hex string and an R.drawable id. Each NewsSite takes a
        // display name, an address string and a lowercase string as its third argument. Section
        // sizes differ: the first six sections hold ten entries each, and the last two, Reference
        // and Banking and Finance, hold twelve. Any code fed by this list therefore cannot assume
        // a fixed count per section. Top10 and News use the same color string.
        return arrayListOf(
            NewTopSiteSection(
                "Top10",
                listOf(
                    NewsSite(
                        "Amazon",
                        "https://www.amazon.in/deal-of-day/s?k=deal+of+the+day",
                        "amazon"
                    ),
                    NewsSite("Cricbuzz", "https://www.cricbuzz.com/", "cricbuzz"),
                    NewsSite("Facebook", "https://www.facebook.com/", "facebook"),
                    NewsSite("Flipkart", "https://www.flipkart.com", "flipkart"),
                    NewsSite("Inshorts", "https://www.inshorts.com/en/read", "inshorts"),
                    NewsSite("Instagram", "https://instagram.com/", "instagram"),
                    NewsSite("NDTV", "https://www.ndtv.com/", "ndtv"),
                    NewsSite("Quora", "https://www.quora.com/", "quora"),
                    NewsSite("The Time of India", "https://timesofindia.indiatimes.com/", "toi"),
                    NewsSite("Wikipedia", "https://www.wikipedia.org/", "wikipedia")
                ),
                "#2e7d32",
                R.drawable.ic_top_site_top10
            ),
            NewTopSiteSection(
                "Social",
                listOf(
                    NewsSite("Facebook", "https://www.facebook.com/", "facebook"),
                    NewsSite("Instagram", "https://instagram.com/", "instagram"),
                    NewsSite("Koo", "https://www.kooapp.com/trending", "koo"),
                    NewsSite("Twitter", "https://twitter.com", "twitter"),
                    NewsSite("Vokal", "https://www.vokal.in/feed", "vokal"),
                    NewsSite(
                        "Narendra Modi",
                        "https://www.narendramodi.in/news",
                        "narendramodi"
                    ),
                    NewsSite("ShareChat", "https://sharechat.com", "sharechat"),
                    NewsSite("Takatak", "https://www.mxtakatak.com/", "takatak"),
                    NewsSite("Dainik Bhaskar", "https://www.bhaskar.com/", "dainikbhaskar"),
                    NewsSite("Pinterest", "https://in.pinterest.com/", "pinterest"),
                ),
                "#d81b60",
                R.drawable.ic_top_site_social
            ),
            NewTopSiteSection(
                "Entertainment",
                listOf(
                    NewsSite("Scoop Whoop", "https://www.scoopwhoop.com/", "scoopwhoop"),
                    NewsSite("Popxo", "https://www.popxo.com/", "popxo"),
                    NewsSite("Pink Villa", "https://www.pinkvilla.com/", "pinkvilla"),
                    NewsSite("Story Pick", "https://www.storypick.com/", "storypick"),
                    NewsSite("Idiva", "https://www.idiva.com/", "idiva"),
                    NewsSite("Mensxp", "https://www.mensxp.com/", "mensxp"),
                    NewsSite("Whats Hot", "https://www.whatshot.in/", "whatshot"),
                    NewsSite(
                        "Rotten Tomatoes",
                        "https://www.rottentomatoes.com/",
                        "rottentomatoes"
                    ),
                    NewsSite("India Times", "https://www.indiatimes.com/", "indiatimes"),
                    NewsSite("Buzz Feed", "https://www.buzzfeed.com/in/", "buzzfeed"),
                ),
                "#d50000",
                R.drawable.ic_top_site_entertainment
            ),
            NewTopSiteSection(
                "Game",
                listOf(
                    NewsSite(
                        "Snake",
                        "https://www.google.com/fbx?fbx=snake_arcade",
                        "snake"
                    ),
                    NewsSite(
                        "Solitaire",
                        "https://www.google.com/logos/fnbx/solitaire/standalone.html",
                        "solitaire"
                    ),
                    NewsSite("Bollywood", "https://www.google.com/fbx?fbx=bollywood", "bollywood"),
                    NewsSite(
                        "Minesweeper",
                        "https://www.google.com/fbx?fbx=minesweeper",
                        "minesweeper"
                    ),
                    NewsSite("Cricket", "https://www.google.com/fbx?fbx=cricket", "cricket"),
                    NewsSite(
                        "Tic Tac Toe",
                        "https://www.google.com/fbx?fbx=tic_tac_toe",
                        "tic_tac_toe"
                    ),
                    NewsSite("Geo Quiz", "https://www.google.com/fbx?fbx=geo_quiz", "geo_quiz"),
                    NewsSite(
                        "Flash Cards",
                        "https://www.google.com/fbx?fbx=flash_cards",
                        "flash_cards"
                    ),
                    NewsSite("Vocab", "https://www.google.com/fbx?fbx=vocab", "vocab"),
                    NewsSite(
                        "Cricket17",
                        "https://www.google.com/logos/2017/cricket17/cricket17.html",
                        "cricket17"
                    ),
                ),
                "#0d47a1",
                R.drawable.ic_top_site_game
            ),
            NewTopSiteSection(
                "News",
                listOf(
                    NewsSite("Google News", "https://news.google.co.in/", "googlenews"),
                    NewsSite("Inshorts", "https://www.inshorts.com/en/read", "inshorts"),
                    NewsSite("Toi", "https://timesofindia.indiatimes.com/", "toi"),
                    NewsSite("The Hindu", "https://www.thehindu.com/", "thehindu"),
                    NewsSite("First Post", "https://www.firstpost.com/", "firstpost"),
                    NewsSite("Aaj Tak", "https://www.aajtak.in/", "aajtak"),
                    NewsSite("Dainik Bhaskar", "https://www.bhaskar.com/", "dainikbhaskar"),
                    NewsSite("Jagran", "https://www.jagran.com/", "jagran"),
                    NewsSite(
                        "Economic Times",
                        "https://economictimes.indiatimes.com/",
                        "economictimes"
                    ),
                    NewsSite("Mint", "https://www.livemint.com/", "mint"),
                ),
                "#2e7d32",
                R.drawable.ic_top_site_news
            ),
            NewTopSiteSection(
                "Shopping",
                listOf(
                    NewsSite("Flipkart", "https://www.flipkart.com", "flipkart"),
                    NewsSite(
                        "Amazon",
                        "https://www.amazon.in/deal-of-day/s?k=deal+of+the+day",
                        "amazon"
                    ),
                    NewsSite("Meesho", "https://meesho.com/", "meesho"),
                    NewsSite("Myntra", "https://www.myntra.com/", "myntra"),
                    NewsSite("Nykaa", "https://www.nykaa.com/", "nykaa"),
                    NewsSite("LimeRoad", "https://www.limeroad.com/", "limeroad"),
                    NewsSite("Bewakoof", "https://www.bewakoof.com/", "bewakoof"),
                    NewsSite("Ajio", "https://www.ajio.com/", "ajio"),
                    NewsSite("Snap Deal", "https://www.snapdeal.com/", "snapdeal"),
                    NewsSite("ShopClues", "https://www.shopclues.com/", "shopclues"),
                ),
                "#00838f",
                R.drawable.ic_top_site_shopping
            ),
            NewTopSiteSection(
                "Reference",
                listOf(
                    NewsSite("Wikipedia", "https://www.wikipedia.org/", "wikipedia"),
                    NewsSite("Wikihow", "https://www.wikihow.com/Main-Page", "wikihow"),
                    NewsSite("Quora", "https://www.quora.com/", "quora"),
                    NewsSite("Pratilipi", "https://english.pratilipi.com/", "pratilipi"),
                    NewsSite("SpeakingTree", "https://www.speakingtree.in/", "speakingtree"),
                    NewsSite("Image Dictionary", "", "image dictionary"),
                    NewsSite(
                        "Grammarly",
                        "https://www.grammarly.com/blog/",
                        "grammarly"
                    ),
                    NewsSite("Archive", "https://archive.org/", "archive"),
                    NewsSite(
                        "Investopedia",
                        "https://www.investopedia.com/",
                        "investopedia"
                    ),
                    NewsSite("Varsity", "https://zerodha.com/varsity/", "varsity"),
                    NewsSite("Finshots", "https://finshots.in/", "finshots"),
                    NewsSite("SmallCase", "https://www.smallcase.com/blog/", "smallcase"),
                ),
                "#4caf50",
                R.drawable.ic_top_site_reference
            ),
            NewTopSiteSection(
                "Banking and Finance",
                listOf(
                    NewsSite(
                        "State Bank Of India",
                        "https://www.onlinesbi.com/",
                        "sbi"
                    ),
                    NewsSite("HDFC", "https://www.hdfcbank.com/", "hdfc"),
                    NewsSite("ICICI", "https://www.icicibank.com/", "icici"),
                    NewsSite("Kotak", "https://www.kotak.com/en/home.html", "kotak"),
                    NewsSite("Axis", "https://www.axisbank.com/", "axis"),
                    NewsSite("EMI", "https://emicalculator.net/", "emi"),
                    NewsSite(
                        "Money Control",
                        "https://www.moneycontrol.com/",
                        "moneycontrol"
                    ),
                    NewsSite(
                        "Policy Bazaar",
                        "https://www.policybazaar.com/",
                        "policybazaar"
                    ),
                    NewsSite(
                        "Business Standard",
                        "https://www.business-standard.com/",
                        "businessstandard"
                    ),
                    NewsSite(
                        "Insider",
                        "https://www.businessinsider.in/?r=US&IR=T",
                        "insider"
                    ),
                    NewsSite("Etmoney", "https://www.etmoney.com/", "etmoney"),
                    NewsSite("Groww", "https://groww.in/", "groww"),
                ),
                "#795548",
                R.drawable.ic_top_site_bank
            )
        )
    }

    /**
     * Returns twelve fixed sections, or thirteen when mostVisited qualifies, each a TopSiteSection
     * made of a title and a list of Site values. Every fixed section holds exactly eight sites.
     * Each Site gives its title, a favIconUrl holding a short identifier with the top_site_ prefix
     * rather than a web address, and a url. mostVisited is not filtered, sorted or trimmed here;
     * it is passed straight to the TopSiteSection constructor under the title "Most Visited", so
     * its entries keep the order the caller supplies. An empty list is accepted and simply leads
     * to that section being left out.
     */
    fun buildSections(mostVisited: List<Site>): ArrayList<TopSiteSection> {
        // ---- Most Visited section ----
        val mostVisitedTopSite = TopSiteSection("Most Visited", mostVisited)

        // ---- News section ----
        val newsSocialTopSite = TopSiteSection(
            "News", listOf(
                Site(
                    title = "Times of India",
                    favIconUrl = "top_site_timesofindia",
                    url = "https://timesofindia.indiatimes.com/"
                ),
                Site(
                    title = "Aaj Tak",
                    favIconUrl = "top_site_ajtak",
                    url = "https://www.aajtak.in/"
                ),
                Site(
                    title = "ABP News",
                    favIconUrl = "top_site_abp_news",
                    url = "https://news.abplive.com/"
                ),
                Site(
                    title = "India Today",
                    favIconUrl = "top_site_india_today",
                    url = "https://www.indiatoday.in/"
                ),
                Site(
                    title = "CNN News",
                    favIconUrl = "top_site_cnn",
                    url = "https://edition.cnn.com/"
                ),
                Site(
                    title = "BBC World News",
                    favIconUrl = "top_site_bbc_world_news",
                    url = "https://www.bbc.com/news/world"
                ),
                Site(
                    title = "Zee News",
                    favIconUrl = "top_site_zeenews",
                    url = "https://zeenews.india.com/"
                ),
                Site(
                    title = "NDTV",
                    favIconUrl = "top_site_ndtv",
                    url = "https://www.ndtv.com/"
                ),
            )
        )
        // ---- Social section ----
        val socialTopSite = TopSiteSection(
            "Social", listOf(

                Site(
                    title = "Facebook",
                    favIconUrl = "top_site_facebook",
                    url = "https://m.facebook.com"
                ),

                Site(
                    title = "Quora",
                    favIconUrl = "top_site_quora",
                    url = "https://www.quora.com"
                ),
                Site(
                    title = "Pinterest",
                    favIconUrl = "top_site_pinterest",
                    url = "https://www.pinterest.com"
                ),
                Site(
                    title = "Instagram",
                    favIconUrl = "top_site_instagram",
                    url = "https://www.instagram.com"
                ),
                Site(
                    title = "LinkedIn",
                    favIconUrl = "top_site_linkedin",
                    url = "https://in.linkedin.com"
                ),
                Site(
                    title = "Tumblr",
                    favIconUrl = "top_site_tumblr",
                    url = "https://www.tumblr.com/"
                ),
                Site(
                    title = "Twitter",
                    favIconUrl = "top_site_twitter",
                    url = "https://twitter.com"
                ),
                Site(
                    title = "ShareChat",
                    favIconUrl = "top_site_sharechat",
                    url = "https://sharechat.com"
                )
            )
        )

        // ---- Entertainment section ----
        val entertainmentTopSite = TopSiteSection(
            "Entertainment", listOf(
                Site(
                    title = "Gaana",
                    favIconUrl = "top_site_gaana",
                    url = "https://gaana.com"
                ),
                Site(
                    title = "Saavn",
                    favIconUrl = "top_site_jiosaavn",
                    url = "https://www.jiosaavn.com/"
                ),
                Site(
                    title = "Voot",
                    favIconUrl = "top_site_voot",
                    url = "https://www.voot.com/"
                ),
                Site(
                    title = "YouTube",
                    favIconUrl = "top_site_youtube",
                    url = "https://m.youtube.com"
                ),
                Site(
                    title = "Hotstar",
                    favIconUrl = "top_site_hotstar",
                    url = "https://www.hotstar.com"
                ),
                Site(
                    title = "IMDb",
                    favIconUrl = "top_site_imdb",
                    url = "https://www.imdb.com/"
                ),
                Site(
                    title = "Netflix",
                    favIconUrl = "top_site_netflix",
                    url = "https://www.netflix.com/in/"
                ),
                Site(
                    title = "Spotify",
                    favIconUrl = "top_site_spotify",
                    url = "https://open.spotify.com/"
                )
            )
        )

        // ---- Sports section ----
        val sportsTopSite = TopSiteSection(
            "Sports", listOf(
                Site(
                    title = "Cricbuzz",
                    favIconUrl = "top_site_cricbuzz",
                    url = "https://www.cricbuzz.com"
                ),
                Site(
                    title = "IPL T20",
                    favIconUrl = "top_site_iplt20",
                    url = "https://www.iplt20.com"
                ),
                Site(
                    title = "BCCI",
                    favIconUrl = "top_site_bcci",
                    url = "https://www.bcci.tv"
                ),
                Site(
                    title = "ESPN",
                    favIconUrl = "top_site_espncricinfo",
                    url = "https://www.espncricinfo.com/"
                ),
                Site(
                    title = "Live Score",
                    favIconUrl = "top_site_live_score",
                    url = "https://www.livescore.com/en/"
                ),
                Site(
                    title = "Sofa Score",
                    favIconUrl = "top_site_sofa_score",
                    url = "https://www.sofascore.com/"
                ),
                Site(
                    title = "NDTV Sports",
                    favIconUrl = "top_site_ndtvsports",
                    url = "https://sports.ndtv.com/"
                ),
                Site(
                    title = "Marca",
                    favIconUrl = "top_site_marca",
                    url = "https://www.marca.com/"
                )
            )
        )

        // ---- Shopping section ----
        val shoppingTopSite = TopSiteSection(
            "Shopping", listOf(
                Site(
                    title = "Amazon",
                    favIconUrl = "top_site_amazon",
                    url = "https://ww55.affinity.net/sssdomweb?enk=ff4496bc59b25659cac2a55d00c1ee86d6c36a84e523c17bf7e4ce043dd4e313b41c4c05b86c2a316dfd482904d9d17b3acec33b49c3549d297065f2975465e8f2c8d29d83cedfdb"
                ),
                Site(
                    title = "Flipkart",
                    favIconUrl = "top_site_flipkart",
                    url = "https://ww55.affinity.net/sssdomweb?enk=ff4496bc59b25659cac2a55d00c1ee86d6c36a84e523c17b951b103acbf5f1a7ef2c530cc0fe75dcee32f77628e1480a3acec33b49c3549d297065f2975465e8f2c8d29d83cedfdb"
                ),
                Site(
                    title = "Myntra",
                    favIconUrl = "top_site_myntra",
                    url = "https://www.myntra.com/"
                ),
                Site(
                    title = "Ajio",
                    favIconUrl = "top_site_ajio",
                    url = "https://www.ajio.com/"
                ),
                Site(
                    title = "OLX",
                    favIconUrl = "top_site_olx",
                    url = "https://www.olx.com"
                ),
                Site(
                    title = "Meesho",
                    favIconUrl = "top_site_meesho",
                    url = "https://meesho.com/"
                ),
                Site(
                    title = "Snapdeal",
                    favIconUrl = "top_site_snapdeal",
                    url = "https://www.snapdeal.com"
                ),
                Site(
                    title = "First Cry",
                    favIconUrl = "top_site_firstcry",
                    url = "https://www.firstcry.com/"
                )
            )
        )
        // ---- Reference Section ----
        val referenceTopSite = TopSiteSection(
            "Reference", listOf(
                Site(
                    title = "Wikipedia (English)",
                    favIconUrl = "top_site_enwikipedia",
                    url = "https://en.wikipedia.org/wiki/English_Wikipedia"
                ),
                Site(
                    title = "Shabdkosh",
                    favIconUrl = "top_site_shabdkosh",
                    url = "https://www.shabdkosh.com/"
                ),
                Site(
                    title = "Wikipedia (Hindi)",
                    favIconUrl = "top_site_hiwikipedia",
                    url = "https://hi.wikipedia.org/wiki/%E0%A4%AE%E0%A5%81%E0%A4%96%E0%A4%AA%E0%A5%83%E0%A4%B7%E0%A5%8D%E0%A4%A0"
                ),
                Site(
                    title = "Wikihow",
                    favIconUrl = "top_site_wikihow",
                    url = "https://www.wikihow.com/Main-Page"
                ),
                Site(
                    title = "Maps of India",
                    favIconUrl = "top_site_mapsofindia",
                    url = "https://www.mapsofindia.com/"
                ),
                Site(
                    title = "Wiki Media",
                    favIconUrl = "top_site_wikimedia",
                    url = "https://www.wikimedia.org/"
                ),
                Site(
                    title = "Web MD",
                    favIconUrl = "top_site_webmd",
                    url = "https://www.webmd.com/"
                ),
                Site(
                    title = "My Upchar",
                    favIconUrl = "top_site_myupchar",
                    url = "https://www.myupchar.com/en"
                )
            )
        )

        // ---- Banking Section ----
        val bankingTopSite = TopSiteSection(
            "Banking", listOf(
                Site(
                    title = "Paypal",
                    favIconUrl = "top_site_onlinesbi",
                    url = "https://www.paypal.com/"
                ),
                Site(
                    title = "HDFC",
                    favIconUrl = "top_site_hdfc",
                    url = "https://www.hdfcbank.com/"

                ),
                Site(
                    title = "SBI",
                    favIconUrl = "top_site_onlinesbi",
                    url = "https://www.onlinesbi.com/"
                ),
                Site(
                    title = "ICICI",
                    favIconUrl = "top_site_icici",
                    url = "https://www.icicibank.com/"
                ),
                Site(
                    title = "Kotak",
                    favIconUrl = "top_site_kotak",
                    url = "https://www.kotak.com/"
                ),
                Site(
                    title = "Paytm",
                    favIconUrl = "top_site_paytm",
                    url = "https://paytm.com/"
                ),
                Site(
                    title = "Bank Bazaar",
                    favIconUrl = "top_site_bank_bazar",
                    url = "https://www.bankbazaar.com/"
                ),
                Site(
                    title = "Axis",
                    favIconUrl = "top_site_axisbank",
                    url = "https://www.axisbank.com/"
                )
            )
        )
        // ---- Government Section ----
        val governmentTopSite = TopSiteSection(
            "Government", listOf(
                Site(
                    title = "National Portal of India",
                    favIconUrl = "top_site_indiagov",
                    url = "https://www.india.gov.in/"
                ),
                Site(
                    title = "Government Services Portal",
                    favIconUrl = "top_site_serviceindia",
                    url = "https://services.india.gov.in/"
                ),
                Site(
                    title = "India Post ",
                    favIconUrl = "top_site_indiapost",
                    url = "https://www.indiapost.gov.in/vas/Pages/IndiaPostHome.aspx"
                ),
                Site(
                    title = "UIDAI/Aadhar",
                    favIconUrl = "top_site_uidai",
                    url = "https://uidai.gov.in/my-aadhaar/get-aadhaar.html"
                ),
                Site(
                    title = "Law & Government",
                    favIconUrl = "top_site_law_government",
                    url = "https://www.india.gov.in/topics/law-justice"
                ),
                Site(
                    title = "Covid Portal",
                    favIconUrl = "top_site_covid_portal",
                    url = "https://www.mygov.in/covid-19/"
                ),
                Site(
                    title = "Arunachal Pradesh",
                    favIconUrl = "top_site_arunachalpradesh",
                    url = "http://www.arunachalpradesh.gov.in/"
                ),
                Site(
                    title = "Assam",
                    favIconUrl = "top_site_assam",
                    url = "http://www.assam.gov.in/"
                )
            )
        )
        // ---- Travel Section ----
        val travelTopSite = TopSiteSection(
            "Travel", listOf(
                Site(
                    title = "IRCTC",
                    favIconUrl = "top_site_irctc",
                    url = "https://www.irctc.co.in/nget/train-search"
                ),
                Site(
                    title = "Make My Trip",
                    favIconUrl = "top_site_makemytrip",
                    url = "https://www.makemytrip.com/"
                ),
                Site(
                    title = "Booking",
                    favIconUrl = "top_site_booking",
                    url = "https://www.booking.com/"
                ),
                Site(
                    title = "Trip Advisor",
                    favIconUrl = "top_site_trip_advisor",
                    url = "https://www.tripadvisor.in/"
                ),
                Site(
                    title = "Sky Scanner",
                    favIconUrl = "top_site_skyscanner",
                    url = "https://www.skyscanner.co.in/"
                ),
                Site(
                    title = "Expedia",
                    favIconUrl = "top_site_expedia",
                    url = "https://www.expedia.co.in/"
                ),
                Site(
                    title = "PNR Status",
                    favIconUrl = "top_site_pnr_statys",
                    url = "https://www.trainspnrstatus.com/"
                ),
                Site(
                    title = "Goibibo",
                    favIconUrl = "top_site_goibibo",
                    url = "https://www.goibibo.com/"
                )
            )
        )
        // ---- Education Section ----
        val educationTopSite = TopSiteSection(
            "Education", listOf(
                Site(
                    title = "Khan Academy",
                    favIconUrl = "top_site_khan_academy",
                    url = "https://www.khanacademy.org/"
                ),
                Site(
                    title = "Coursera",
                    favIconUrl = "top_site_coursera",
                    url = "https://www.coursera.org/"
                ),
                Site(
                    title = "Udemy",
                    favIconUrl = "top_site_udemy",
                    url = "https://www.udemy.com/"
                ),
                Site(
                    title = "Udacity",
                    favIconUrl = "top_site_udacity",
                    url = "https://www.udacity.com/"
                ),
                Site(
                    title = "edX",
                    favIconUrl = "top_site_edx",
                    url = "https://www.edx.org/"

                ),
                Site(
                    title = "Jagran Josh",
                    favIconUrl = "top_site_ed_jagranjosh",
                    url = "https://www.jagranjosh.com/"
                ),
                Site(
                    title = "Brainly",
                    favIconUrl = "top_site_brainly",
                    url = "https://brainly.in/"
                ),
                Site(
                    title = "Grade Up",
                    favIconUrl = "top_site_gradeup",
                    url = "https://gradeup.co/"
                )
            )
        )
        // ---- GK/current affairs section ----
        val gkcurrentAffairsTopSite = TopSiteSection(
            "GK & Current Affairs", listOf(
                Site(
                    title = "Jagran Josh",
                    favIconUrl = "top_site_jagranjosh",
                    url = "https://www.jagranjosh.com/general-knowledge"
                ),
                Site(
                    title = "Business Standard",
                    favIconUrl = "top_site_business_standard",
                    url = "https://www.business-standard.com/"
                ),
                Site(
                    title = "GK TODAY ",
                    favIconUrl = "top_site_gktoday",
                    url = "https://currentaffairs.gktoday.in/"
                ),
                Site(
                    title = "Adda 247",
                    favIconUrl = "top_site_adda247",
                    url = "https://www.adda247.com/"
                ),
                Site(
                    title = "Exams Daily",
                    favIconUrl = "top_site_exams_daily",
                    url = "https://examsdaily.in/"
                ),
                Site(
                    title = "Test Book",
                    favIconUrl = "top_site_testbook",
                    url = "https://testbook.com/gk-and-current-affairs"
                ),
                Site(
                    title = "National GK",
                    favIconUrl = "top_site_national_gk",
                    url = "https://www.nationalgk.com/"
                ),
                Site(
                    title = "Next IAS",
                    favIconUrl = "top_site_next_ias",
                    url = "https://www.nextias.com/"
                )
            )
        )
        // ---- Jobs section ----
        val jobTopSite = TopSiteSection(
            "Jobs", listOf(
                Site(
                    title = "Naukri",
                    favIconUrl = "top_site_naukri",
                    url = "https://www.naukri.com/"
                ),
                Site(
                    title = "Sarkari",
                    favIconUrl = "top_site_sarkariresult",
                    url = "https://www.sarkarijobs.com/"
                ),
                Site(
                    title = "Indeed",
                    favIconUrl = "top_site_indeed",
                    url = "https://www.indeed.co.in/"

                ),
                Site(
                    title = "Instagram",
                    favIconUrl = "top_site_instagram",
                    url = "https://www.instagram.com"
                ),
                Site(
                    title = "LinkedIn",
                    favIconUrl = "top_site_linkedin",
                    url = "https://www.linkedin.com/jobs/"
                ),
                Site(
                    title = "Monster",
                    favIconUrl = "top_site_monster",
                    url = "https://www.monsterindia.com/"


                ),
                Site(
                    title = "Shine",
                    favIconUrl = "top_site_shine",
                    url = "https://www.shine.com/"
                ),
                Site(
                    title = "Tamil Guide",
                    favIconUrl = "top_site_tamil_guide",
                    url = "https://tamilguide.in/"
                )
            )
        )
        // The display order is set here and differs from the order in which the sections are
        // declared above. Shopping comes first and Reference last, with News, Entertainment, Jobs,
        // Social, Sports, Travel, Education, GK & Current Affairs, Banking and Government between
        // them. Moving a section means moving its name in this list, and a new section declared
        // above has no effect until it is added here. The list starts with twelve elements, one
        // per fixed section, and this same mutable ArrayList is the one returned.
        val topSiteSectionList = arrayListOf(
            shoppingTopSite,
            newsSocialTopSite,
            entertainmentTopSite,
            jobTopSite,
            socialTopSite,
            sportsTopSite,
            travelTopSite,
            educationTopSite,
            gkcurrentAffairsTopSite,
            bankingTopSite,
            governmentTopSite,
            referenceTopSite
        )

        // The most visited section is only shown when it fills whole rows
        if (mostVisitedTopSite.sectionSocialSites.size == 4 || mostVisitedTopSite.sectionSocialSites.size == 8) {
            // Inserting at index 0 shifts every fixed section one place later, so Shopping moves
            // from index 0 to 1 and Reference from 11 to 12. Only sizes of exactly 4 or 8 pass the
            // check on the section's sectionSocialSites. With 8 most visited sites, the result has
            // 13 sections, and the first matches the eight-site size of the fixed sections. With
            // 5, 12 or 0 sites, the section is dropped whole rather than padded or cut to a
            // qualifying size, and the caller receives only the twelve fixed sections.
            topSiteSectionList.add(0, mostVisitedTopSite)
        }

        // Callers get twelve or thirteen sections depending on the size check above. Code that
        // indexes into the result, for example expecting Shopping at position 0, has to allow for
        // the optional Most Visited section in front of the fixed ones. Code that only iterates
        // the list needs no such care.
        return topSiteSectionList

    }
}
