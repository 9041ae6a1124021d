/*
 * Declares a single authorized search call taking a spine index and query text.
 */
package book.search

import g50.i_2
import w50.a_2
import z50.f_2
import z50.t_2

interface BookSearchApi{

    @Authorized
    @f_2("search")
    fun search(@t_2("spineIndex") spineIndex: Int, @t_2("query") query: String): a_2<List<i_2>>
}
