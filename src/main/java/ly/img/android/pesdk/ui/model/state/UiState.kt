/*
 * Tracks the current menu's title by keeping only its id and resolving it against a title registry
 * that every UiState shares; a second shared registry holds panel data.
 */
package ly.img.android.pesdk.ui.model.state

import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.linker.ConfigMap
import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.model.data.TitleData

class UiState : ImglyState() {

  private var titleId: String? = null

  fun getTitle(): TitleData? {
    // Null until setMenuState has run.
    return titleId?.let { titleConfigMap.get(it) }
  }

  fun setMenuState(menuState: UiStateMenu) {
    titleId = menuState.topToolData.id
  }

  companion object {
    private var titleConfigMap = ConfigMap(TitleData::class.java)
    private var panelConfigMap = ConfigMap(PanelData::class.java)

    @JvmStatic
    fun getPanelConfig(panel: PanelData): ConfigMap<PanelData> = panelConfigMap.add(panel)

    @JvmStatic
    fun getTitleConfig(title: TitleData): ConfigMap<TitleData> = titleConfigMap.add(title)

    fun getPanelData(id: String): PanelData? = panelConfigMap.get(id)
  }
}
