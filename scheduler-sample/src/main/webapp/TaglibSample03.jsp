<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/scheduler.tld" prefix="gkit" %>
<html>
<body>
<gkit:scheduler/>
</body>
</html>
