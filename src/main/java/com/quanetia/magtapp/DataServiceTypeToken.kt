package com.quanetia.magtapp

import s40.y_2
import service.DataService

/**
 * Type key whose generic argument DataService names the binding looked up.
 */
class DataServiceTypeToken : y_2<DataService>()
