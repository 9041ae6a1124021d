/*
 * Lists the three feeds a shorts screen can show.
 */
package app.shorts

enum class FeedTab { ForYou, Following, Local }
