/*
 * Implements MagTappRepository over a TappService and declares no members of its own.
 */
package app.network

class MagTappRepositoryImpl constructor(
    private val magTappService: TappService

) : MagTappRepository {

}
