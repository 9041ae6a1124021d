/*
 * Builds a fixed list of ten SQL INSERT statements, each adding one row to the Notifications
 * table. Every statement joins the same column prefix with one value tuple, so all rows share the
 * column order title, link, image, date, category, type, source_image. Nothing here touches a
 * database; the caller gets plain strings and decides when to run them.
 */
package app.data.offline

/**
 * Holds no state, and each call builds a new list, so changing the returned list does not affect
 * later calls.
 */
object NotificationSeedData {

    fun getNotificationInserts(): List<String> {
        val notificationInserts = ArrayList<String>()
        // The column list names seven columns, and each tuple below must give exactly seven values
        // in that order; a tuple with a missing or extra value would make that statement fail.
        var insertString: String = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        // Every value, including the date digits, is a single-quoted SQL string literal, and each
        // statement ends with a semicolon so it stands as one complete statement.
        insertString += "('Anti-CAA protest: Sent back from IIT, German student told not to return on current visa', 'https://indianexpress.com/article/india/anti-caa-protest-sent-back-from-iit-german-student-told-not-to-return-on-current-visa-6223787/', 'https://images.indianexpress.com/2020/01/german-iit.jpg?w=759', '1581528729', 'news', 'News', 'indianexpress_rect.png');"
        notificationInserts.add(insertString)
        // The variable is reassigned before each row, not appended to; without this reset each
        // string would also carry every earlier row.
        insertString = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        // The typographic apostrophe in the title is not the SQL quote character, so it needs no
        // escaping and is stored as written.
        insertString += "('HC seeks I-T Dept. stand on Bhandari’s plea', 'https://www.thehindu.com/news/cities/Delhi/hc-seeks-i-t-dept-stand-on-bhandaris-plea/article30815148.ece', 'https://www.thehindu.com/static/theme/default/base/img/og-image.jpg', '1581648544', 'news', 'News', 'thehindu_rect.png');"
        notificationInserts.add(insertString)
        insertString = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        // The "&amp;" inside the image URL is stored exactly as written. SQL does not unescape
        // HTML entities.
        insertString += "('Jennifer Aniston And Courteney Cox Look Like Sisters In Birthday Celebration Snap', 'https://www.huffingtonpost.in/entry/jennifer-aniston-courteney-cox-sisters-birthday-snap_in_5e43f8c9c5b6d0ea38114d1d', 'https://img.huffingtonpost.com/asset/5e43deb3210000f600e8e5be.jpeg?cache=VRWpXoRoJA&amp;ops=1200_630', '1581535065', 'news', 'News', 'huffingtonpost_rect.png');"
        notificationInserts.add(insertString)
        insertString = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        insertString += "('A day after jibe at Amazon, Piyush Goyal says ‘all investments welcome’', 'https://indianexpress.com/article/business/economy/a-day-after-jibe-at-amazon-goyal-says-all-investments-welcome-6222179/', 'https://images.indianexpress.com/2019/12/piyush-goyal-3.jpg?w=759', '1581645485', 'news', 'News', 'indianexpress_rect.png');"
        notificationInserts.add(insertString)
        insertString = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        insertString += "('Ace Designer Wendell Rodricks Dies At 59 In Goa, Tributes Pour In', 'https://www.huffingtonpost.in/entry/wendell-rodricks-dies-in-goa_in_5e4410fcc5b6d0ea38118e4c', 'https://img.huffingtonpost.com/asset/5e44139b2100002d00335e54.jpeg?ops=1200_630', '1581545762', 'news', 'News', 'huffingtonpost_rect.png');"
        notificationInserts.add(insertString)
        insertString = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        insertString += "('Diesel prices today cut to 7-month low, petrol rates remain cheapest in 5 months', 'https://www.livemint.com/news/india/diesel-prices-cut-to-7-month-petrol-rates-remain-at-5-month-low-11581581144065.html', 'https://images.livemint.com/img/2020/02/13/600x338/Petrol-kxFD--621x414@LiveMint_1581583327272.JPG', '1581604936', 'news', 'News', 'livemint_rect.png');"
        notificationInserts.add(insertString)
        insertString = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        insertString += "('High-Protein Diet: This Spicy Paneer 65 Makes For An Ideal Evening Snack (Recipe Inside)', 'http://feedproxy.google.com/~r/NDTV-LatestNews/~3/pOCvjkH04bA/high-protein-diet-this-spicy-paneer-65-makes-for-an-ideal-evening-snack-recipe-inside-2179177', 'https://c.ndtvimg.com/2020-02/4a5v2r9_paneer-65_625x300_12_February_20.jpg', '1581685823', 'news', 'News', 'NDTV_rect.png');"
        notificationInserts.add(insertString)
        insertString = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        insertString += "('Maharashtra Man Beaten to Death by Passengers on Train After Asking for Seat for Wife', 'https://www.news18.com/news/india/maharashtra-man-beaten-to-death-by-passengers-on-train-after-asking-for-seat-for-wife-2500637.html', 'https://images.news18.com/ibnlive/uploads/2018/10/railway-track.jpg', '1581681366', 'news', 'News', 'news18_rect.png');"
        notificationInserts.add(insertString)
        insertString = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        // Straight single quotes inside the title are doubled, which SQL reads as one literal
        // quote; a lone quote would end the string early and break the statement.
        insertString += "('''5 to 7 Million People from Airport to Ahmedabad Stadium'': Before India Visit, Trump Reveals Modi''s Promise', 'https://www.news18.com/news/india/what-does-trump-visit-have-in-store-for-india-us-president-says-yes-to-trade-deal-but-puts-a-condition-2497907.html', 'https://images.news18.com/ibnlive/uploads/2019/09/Untitled-design-2019-09-23T073230.690.png', '1581537967', 'news', 'News', 'news18_rect.png');"
        notificationInserts.add(insertString)
        insertString = "INSERT INTO Notifications ('title', 'link', 'image', 'date', 'category', 'type', 'source_image') VALUES "
        // category and type are the same in all ten rows; only title, link, image, date and
        // source_image differ.
        insertString += "('Excited for India trip, says Melania Trump', 'https://www.livemint.com/news/india/excited-for-india-trip-says-melania-trump-11581557394032.html', 'https://images.livemint.com/img/2020/02/13/600x338/344751845_0-9_1568217359518_1581557470543.jpg', '1581579494', 'news', 'News', 'livemint_rect.png');"
        notificationInserts.add(insertString)
        // The list keeps insertion order, so statements come back in the order they were built,
        // not sorted by their date values.
        return notificationInserts
    }
}
