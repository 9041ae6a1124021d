package app.network

/**
 * The network repository that MagTappRepositoryImpl implements over TappService; callers hold it
 * as a type only.
 */
interface MagTappRepository
