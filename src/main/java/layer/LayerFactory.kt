/*
 * Contract that builds a ModelLayer for a given Model.
 */
package layer

import model.Model

interface LayerFactory{
    fun create(model: Model):ModelLayer
}
