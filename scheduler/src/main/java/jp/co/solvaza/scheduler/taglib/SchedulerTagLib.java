/*
 * A JSP tag that writes a single img tag pointing at SchedulerServlet. Before writing it, the tag
 * copies the chart from the request into the session, where the servlet's image request will look
 * for it. Width and height are passed through unparsed as HTML attributes.
 */
package jp.co.solvaza.scheduler.taglib;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import jp.co.solvaza.scheduler.Common;
import jp.co.solvaza.scheduler.GanntChart;

/**
 * Tag that outputs the gantt chart as a single image.<br>
 *
 * @version $Revision: 4 $
 */
public class SchedulerTagLib extends TagSupport {
	static final String revision = "$Revision: 4 $";
	static final String copyright = "All Right Reserved,Copyright Acme Systems 2001-2004";

	private String width;
	private String height;
	private String alt;
	private String title;
	private boolean random;

	public SchedulerTagLib() {
		this.width = null;
		this.height = null;
		this.alt = null;
		this.title = null;
		this.random = false;
	}

	public int doStartTag() throws JspException {
		GanntChart gc =
			(GanntChart) pageContext.getRequest().getAttribute(Common.SESSION_ATTRIBUTE_KEY);
		HttpSession session = pageContext.getSession();
		// When the request holds no chart, gc is null, and the servlet API treats setting null as
		// removing the attribute. SchedulerServlet then finds nothing and answers 404.
		session.setAttribute(Common.SESSION_ATTRIBUTE_KEY, gc);
		HttpServletRequest request =
			(HttpServletRequest) pageContext.getRequest();
		String root = request.getContextPath();
		StringBuffer imageSrc = new StringBuffer();
		imageSrc.append("<img src='");
		imageSrc.append(root);
		imageSrc.append("/servlet/jp.co.solvaza.scheduler.SchedulerServlet");
		// A random query string stops the browser from reusing a cached image.
		if(this.random) {
			imageSrc.append("?");
			imageSrc.append(Util.getInstance().getRandom());
		}
		imageSrc.append("'");
		// These only scale the image in the browser. The servlet still sizes the image from the
		// chart.
		if(this.width != null) {
			imageSrc.append(" ");
			imageSrc.append("width='");
			imageSrc.append(this.width);
			imageSrc.append("'");
		}
		if(this.height != null) {
			imageSrc.append(" ");
			imageSrc.append("height='");
			imageSrc.append(this.height);
			imageSrc.append("'");
		}
		if(this.alt != null) {
			imageSrc.append(" ");
			imageSrc.append("alt='");
			imageSrc.append(this.alt);
			imageSrc.append("'");
		}
		if(this.title != null) {
			imageSrc.append(" ");
			imageSrc.append("title='");
			imageSrc.append(this.title);
			imageSrc.append("'");
		}
		imageSrc.append(">");
		try {
			JspWriter out = pageContext.getOut();
			out.println(imageSrc.toString());
		} catch (Exception e) {
			throw new JspException(e);
		}
		// The tag body is never evaluated.
		return SKIP_BODY;
	}

	/**
	 *
	 * @param width  String   表示幅の指定        (null).
	 */
	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 *
	 * @param height String   表示高さの指定      (null).
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 *
	 * @param alt    String   代替テキストの指定    (null).
	 */
	public void setAlt(String alt) {
		this.alt = alt;
	}

	/**
	 *
	 * @param title  String   タイトルの指定      (null).
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 *
	 * @param random boolean  乱数の指定          (false).
	 */
	public void setRandom(boolean random) {
		this.random = random;
	}
}
