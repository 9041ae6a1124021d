package dalrevo.adapter

/**
 * What BookListAdapter and PagedBookAdapter are given by their host (written for them: they keep
 * it and call nothing on it yet).
 */
interface BookListListener
