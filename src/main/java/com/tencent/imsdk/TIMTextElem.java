/*
 * Text message element whose text lives in a TextElemData held as the inherited elem.
 */
package com.tencent.imsdk;

import com.tencent.BaseMessage;
import com.tencent.TextElemData;

public class TIMTextElem extends TIMElem
{
  TIMTextElem(BaseMessage message)
  {
    super(message);
  }

  /**
   * The cast requires elem to be a TextElemData.
   */
  public String getText() {
    return ((TextElemData)this.elem).getText();
  }

  public void setText(String text) {
    ((TextElemData)this.elem).setText(text);
  }

  public TIMTextElem() {
    super(new TextElemData());
  }
}
