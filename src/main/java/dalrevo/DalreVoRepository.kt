package dalrevo

import android.app.Application
import peltator.IxvaRenDataSource

/**
 * The repository DalreVoRepositoryProvider builds from the container's IxvaRenDataSource and the
 * Application; DalreVoViewModelFactory hands it to VideoCourseViewModel. Its callers read no members
 * yet, so it only keeps what it is built from.
 */
class DalreVoRepository(
    private val dataSource: IxvaRenDataSource,
    private val application: Application
)
