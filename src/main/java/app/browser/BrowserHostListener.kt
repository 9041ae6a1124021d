package app.browser

/**
 * Marks the activity that hosts the dashboard's browser fragments (the tab host and its home tab):
 * they keep the activity as their host when it carries this mark, and no host otherwise.
 */
interface BrowserHostListener
